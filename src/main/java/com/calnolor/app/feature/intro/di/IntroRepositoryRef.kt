package com.calnolor.app.feature.intro.di

import com.calnolor.app.feature.intro.network.IntroApiService
import j.b.a.F

/**
 * Type reference used as a binding key for IntroApiService.
 */
internal class IntroRepositoryRef : F<IntroApiService>()
