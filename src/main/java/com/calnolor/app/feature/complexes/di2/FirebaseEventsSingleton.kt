package com.calnolor.app.feature.complexes.di2

import com.google.firebase.analytics.FirebaseAnalytics
import com.calnolor.app.feature.complexes.analytics.FirebaseEvents
import j.b.a.O.l_2

internal object FirebaseEventsSingleton : (l_2) -> FirebaseEvents {

    /**
     * The cast throws ClassCastException if the lookup does not yield FirebaseAnalytics.
     */
    override fun invoke(scope: l_2): FirebaseEvents {
        return FirebaseEvents(
            scope.b().a(j.b.a.a.a(FirebaseAnalyticsTypeToken().a()), null) as FirebaseAnalytics
        )
    }
}
