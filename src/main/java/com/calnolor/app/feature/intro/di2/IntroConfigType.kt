package com.calnolor.app.feature.intro.di2

import com.calnolor.app.feature.intro.domain.usecase.SplashUseCaseModule
import j.b.a.F

/**
 * Type key under which SplashUseCaseModule is bound.
 */
class IntroConfigType : F<SplashUseCaseModule>()
