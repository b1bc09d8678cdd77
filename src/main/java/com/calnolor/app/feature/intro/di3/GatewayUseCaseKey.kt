/*
 * Captures IntroAnalytics as a Kodein TypeReference, the same type as GatewayAdapterKey.
 */
package com.calnolor.app.feature.intro.di3

import com.calnolor.app.feature.intro.analytics.IntroAnalytics
import org.kodein.di.TypeReference

class GatewayUseCaseKey : TypeReference<IntroAnalytics>()
