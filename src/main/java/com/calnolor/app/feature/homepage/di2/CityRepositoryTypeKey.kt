package com.calnolor.app.feature.homepage.di2

import com.calnolor.app.feature.homepage.usecase.GetHomepageUseCase
import j.b.a.F

/**
 * Key for resolving GetHomepageUseCase, despite its name.
 */
class CityRepositoryTypeKey : F<GetHomepageUseCase>()
