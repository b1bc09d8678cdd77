package com.calnolor.app.feature.intro.di

import com.calnolor.app.feature.intro.domain.repository.SplashRepository
import j.b.a.F

/**
 * Type reference used as a binding key for SplashRepository.
 */
internal class LocalStoreRef : F<SplashRepository>()
