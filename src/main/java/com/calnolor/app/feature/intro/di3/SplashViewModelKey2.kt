package com.calnolor.app.feature.intro.di3

import com.calnolor.app.feature.intro.presentation.splash.SplashViewModel
import j.b.a.F

/**
 * Key whose type argument is SplashViewModel.
 */
class SplashViewModelKey2 : F<SplashViewModel>()
