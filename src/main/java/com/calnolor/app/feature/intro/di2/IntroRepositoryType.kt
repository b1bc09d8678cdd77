package com.calnolor.app.feature.intro.di2

import com.calnolor.app.feature.intro.domain.repository.SplashRepository
import j.b.a.F

/**
 * Type key used to look up the bound SplashRepository in the container.
 */
class IntroRepositoryType : F<SplashRepository>()
