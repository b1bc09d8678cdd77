package com.calnolor.app.feature.homepage.di

import com.calnolor.app.feature.homepage.usecase.GetCitiesUseCase
import j.b.a.F

/**
 * Binding key for GetCitiesUseCase in homepageModule.
 */
class HomepageRepositoryTypeToken : F<GetCitiesUseCase>()
