/*
 * Wraps the FirebaseAnalytics resolved from the container in a FirebaseEvents. The module scopes
 * it to the Fragment lifecycle, so it runs once per fragment and needs a FirebaseAnalytics binding
 * reachable from that fragment's Kodein.
 */
package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.calnolor.app.feature.auth.analytics.FirebaseEvents
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object FirebaseAnalyticsBinding : ((NoArgSimpleBindingKodein<Fragment>) -> FirebaseEvents) {

    override fun invoke(provider: NoArgSimpleBindingKodein<Fragment>): FirebaseEvents {
        val firebaseAnalytics = provider.instance<FirebaseAnalytics>()
        return FirebaseEvents(firebaseAnalytics)
    }
}
