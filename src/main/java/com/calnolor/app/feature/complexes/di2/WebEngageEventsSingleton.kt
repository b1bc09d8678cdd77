package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.WebEngageEvents
import com.webengage.sdk.android.Analytics
import j.b.a.O.l_2

internal object WebEngageEventsSingleton : (l_2) -> WebEngageEvents {

    /**
     * The cast throws ClassCastException if the lookup does not yield an Analytics instance.
     */
    override fun invoke(scope: l_2): WebEngageEvents {
        return WebEngageEvents(
            scope.b().a(j.b.a.a.a(WebEngageAnalyticsTypeToken().a()), null)
                as Analytics
        )
    }
}
