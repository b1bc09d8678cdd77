/*
 * Captures the IntroAnalytics type as a Kodein TypeReference for instance lookups.
 */
package com.calnolor.app.feature.intro.di3

import com.calnolor.app.feature.intro.analytics.IntroAnalytics
import org.kodein.di.TypeReference

class GatewayAdapterKey : TypeReference<IntroAnalytics>()
