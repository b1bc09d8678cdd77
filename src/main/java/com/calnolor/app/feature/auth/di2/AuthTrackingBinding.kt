/*
 * Builds a fragment's AuthEvents from the FirebaseEvents and WebEngageEvents bound in the same
 * module. Both are resolved through the provider, whose context is the fragment, so the AuthEvents
 * wraps that fragment's own scoped instances.
 */
package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment
import com.calnolor.app.feature.auth.analytics.AuthEvents
import com.calnolor.app.feature.auth.analytics.FirebaseEvents
import com.calnolor.app.feature.auth.analytics.WebEngageEvents
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object AuthTrackingBinding : ((NoArgSimpleBindingKodein<Fragment>) -> AuthEvents) {

    override fun invoke(provider: NoArgSimpleBindingKodein<Fragment>): AuthEvents {
        val firebaseEvents = provider.instance<FirebaseEvents>()
        val webEngageEvents = provider.instance<WebEngageEvents>()
        return AuthEvents(firebaseEvents, webEngageEvents)
    }
}
