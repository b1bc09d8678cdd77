package com.calnolor.app.feature.homepage.di2

import com.calnolor.app.feature.homepage.usecase.GetCitiesUseCase
import j.b.a.F

/**
 * Key for resolving GetCitiesUseCase.
 */
class DestinationSearchTypeKey : F<GetCitiesUseCase>()
