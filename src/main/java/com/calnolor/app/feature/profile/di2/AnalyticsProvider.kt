package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.WebEngageEventLogger
import com.webengage.sdk.android.Analytics
import j.b.a.O.l_2

/**
 * Builds a WebEngageEventLogger from the container passed in each time it is invoked.
 */
internal object AnalyticsProvider : (l_2) -> WebEngageEventLogger {

    override fun invoke(p1: l_2): WebEngageEventLogger {
        // Resolves the WebEngage analytics instance from the container by its type token.
        val analytics = p1.b().a(j.b.a.a.a(WebEngageAnalyticsKey().a()), null) as Analytics
        return WebEngageEventLogger(analytics)
    }
}
