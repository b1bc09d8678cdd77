/*
 * Kodein provider function that builds ComplexAnalytics from the FirebaseEvents and
 * WebEngageEvents bindings in the scope.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import com.calnolor.app.feature.complexes.analytics.FirebaseEvents
import com.calnolor.app.feature.complexes.analytics.WebEngageEvents
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ComplexAnalyticsSingleton : (NoArgSimpleBindingKodein<*>) -> ComplexAnalytics {

    override fun invoke(scope: NoArgSimpleBindingKodein<*>): ComplexAnalytics {
        // Each call constructs a new ComplexAnalytics. Both dependencies are resolved untagged by
        // type token, and the casts throw if the bound types differ.
        return ComplexAnalytics(
            scope.dkodein.Instance(TT(FirebaseEventsTypeToken()), null) as FirebaseEvents,
            scope.dkodein.Instance(TT(WebEngageEventsTypeToken()), null) as WebEngageEvents
        )
    }
}
