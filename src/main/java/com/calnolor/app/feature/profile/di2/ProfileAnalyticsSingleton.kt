/*
 * Builds a FirebaseEventLogger around the FirebaseAnalytics instance that the container holds
 * under FirebaseAnalyticsKey with no tag.
 */
package com.calnolor.app.feature.profile.di2

import com.google.firebase.analytics.FirebaseAnalytics
import com.calnolor.app.feature.profile.di.analytics.FirebaseEventLogger
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object ProfileAnalyticsSingleton : (NoArgSimpleBindingKodein<*>) -> FirebaseEventLogger {
    /**
     * Each call constructs a new logger, and the cast throws if the resolved value is not
     * FirebaseAnalytics.
     */
    override fun invoke(component: NoArgSimpleBindingKodein<*>) =
        FirebaseEventLogger(
            component.dkodein.Instance(TT(FirebaseAnalyticsKey()), null) as FirebaseAnalytics)
}
