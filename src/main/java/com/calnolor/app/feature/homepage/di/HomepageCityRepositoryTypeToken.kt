package com.calnolor.app.feature.homepage.di

import com.calnolor.app.feature.homepage.usecase.GetDestinationsUseCase
import j.b.a.F

/**
 * Binding key for GetDestinationsUseCase in homepageModule.
 */
class HomepageCityRepositoryTypeToken : F<GetDestinationsUseCase>()
