/*
 * Kodein provider function that wraps the scope's WebEngage Analytics binding in a new
 * WebEngageEvents.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.WebEngageEvents
import com.webengage.sdk.android.Analytics
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object WebEngageEventsSingleton : (NoArgSimpleBindingKodein<*>) -> WebEngageEvents {

    override fun invoke(scope: NoArgSimpleBindingKodein<*>): WebEngageEvents {
        // Analytics is resolved untagged through WebEngageAnalyticsTypeToken on each call, and the
        // cast fails if the binding holds another type.
        return WebEngageEvents(
            scope.dkodein.Instance(TT(WebEngageAnalyticsTypeToken()), null)
                as Analytics
        )
    }
}
