package com.calnolor.app.feature.intro.di3

import com.calnolor.app.feature.intro.analytics.IntroAnalytics
import j.b.a.F

/**
 * Type argument IntroAnalytics matches the third cast in SplashViewModelFactory.
 */
class GatewayUseCaseKey : F<IntroAnalytics>()
