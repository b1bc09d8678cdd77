package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.WebEngageEventLogger
import com.webengage.sdk.android.Analytics
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds a WebEngageEventLogger from the container passed in each time it is invoked.
 */
internal object AnalyticsProvider : (NoArgSimpleBindingKodein<*>) -> WebEngageEventLogger {

    override fun invoke(p1: NoArgSimpleBindingKodein<*>): WebEngageEventLogger {
        // Resolves the WebEngage analytics instance from the container by its type token.
        val analytics = p1.dkodein.Instance(TT(WebEngageTypeKey()), null) as Analytics
        return WebEngageEventLogger(analytics)
    }
}
