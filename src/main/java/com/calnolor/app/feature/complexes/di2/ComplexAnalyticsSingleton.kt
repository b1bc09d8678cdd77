package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import com.calnolor.app.feature.complexes.analytics.FirebaseEvents
import com.calnolor.app.feature.complexes.analytics.WebEngageEvents
import j.b.a.O.l_2

internal object ComplexAnalyticsSingleton : (l_2) -> ComplexAnalytics {

    /**
     * The Firebase lookup comes first and the WebEngage lookup second, matching the
     * ComplexAnalytics constructor order. Either cast throws on a mismatched type.
     */
    override fun invoke(scope: l_2): ComplexAnalytics {
        return ComplexAnalytics(
            scope.b().a(j.b.a.a.a(FirebaseEventsTypeToken().a()), null) as FirebaseEvents,
            scope.b().a(j.b.a.a.a(WebEngageEventsTypeToken().a()), null) as WebEngageEvents
        )
    }
}
