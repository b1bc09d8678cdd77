package com.calnolor.app.feature.intro.di2

import com.calnolor.app.feature.intro.domain.usecase.SplashUseCaseModule
import j.b.a.O.l_2

/**
 * Needs no dependencies; returns a new SplashUseCaseModule on each call.
 */
val IntroConfigProvider: (l_2) -> Any = {

    SplashUseCaseModule()
}
