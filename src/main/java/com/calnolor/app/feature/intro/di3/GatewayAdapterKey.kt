package com.calnolor.app.feature.intro.di3

import com.calnolor.app.feature.intro.analytics.IntroAnalytics
import j.b.a.F

/**
 * Key whose type argument is IntroAnalytics, the same type as GatewayUseCaseKey.
 */
class GatewayAdapterKey : F<IntroAnalytics>()
