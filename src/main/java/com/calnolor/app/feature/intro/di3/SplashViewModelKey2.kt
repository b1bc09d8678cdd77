package com.calnolor.app.feature.intro.di3

import com.calnolor.app.feature.intro.presentation.splash.SplashViewModel
import org.kodein.di.TypeReference

/**
 * Key whose type argument is SplashViewModel.
 */
class SplashViewModelKey2 : TypeReference<SplashViewModel>()
