package com.calnolor.app.feature.intro.di

import com.calnolor.app.feature.intro.domain.repository.SplashRepository
import j.b.a.F

/**
 * Second SplashRepository type reference, used as a separate key.
 */
internal class RemoteStoreRef : F<SplashRepository>()
