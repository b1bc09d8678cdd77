package com.calnolor.app.feature.intro.di3

import com.calnolor.app.feature.intro.domain.usecase.FetchSplashInfoUseCase
import j.b.a.F

/**
 * Type argument FetchSplashInfoUseCase matches the first cast in SplashViewModelFactory.
 */
class AuthUseCaseKey : F<FetchSplashInfoUseCase>()
