package com.calnolor.app.feature.homepage.di

import com.calnolor.app.feature.homepage.usecase.GetHomepageUseCase
import j.b.a.F

/**
 * Binding key for GetHomepageUseCase in homepageModule.
 */
class HomepageShowcaseRepositoryTypeToken : F<GetHomepageUseCase>()
