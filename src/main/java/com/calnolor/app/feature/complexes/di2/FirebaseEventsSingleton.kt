/*
 * Kodein provider function that wraps the scope's FirebaseAnalytics binding in a new
 * FirebaseEvents.
 */
package com.calnolor.app.feature.complexes.di2

import com.google.firebase.analytics.FirebaseAnalytics
import com.calnolor.app.feature.complexes.analytics.FirebaseEvents
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object FirebaseEventsSingleton : (NoArgSimpleBindingKodein<*>) -> FirebaseEvents {

    override fun invoke(scope: NoArgSimpleBindingKodein<*>): FirebaseEvents {
        // FirebaseAnalytics is resolved untagged by type token on every call, and a differently
        // typed binding fails the cast.
        return FirebaseEvents(
            scope.dkodein.Instance(TT(FirebaseAnalyticsTypeToken()), null) as FirebaseAnalytics
        )
    }
}
