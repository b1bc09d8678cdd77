package com.calnolor.app.feature.intro.di2

import com.calnolor.app.feature.intro.domain.usecase.FetchSplashInfoUseCase
import j.b.a.F

/**
 * Type key for FetchSplashInfoUseCase, despite the ViewModel in its name.
 */
class IntroViewModelType : F<FetchSplashInfoUseCase>()
