package com.calnolor.app.feature.profile.di2

import com.google.firebase.analytics.FirebaseAnalytics
import com.calnolor.app.feature.profile.di.analytics.FirebaseEventLogger
import j.b.a.O.l_2

/**
 * Builds a new FirebaseEventLogger on each call, unlike the ViewModel singletons, which have no
 * cache here.
 */
object ProfileAnalyticsSingleton : (l_2) -> FirebaseEventLogger {
    override fun invoke(component: l_2) =
        FirebaseEventLogger(
            component.b().a(j.b.a.a.a(FirebaseAnalyticsKey().a()), null) as FirebaseAnalytics)
}
