/*
 * Builds the home page's FirebaseEvents wrapper when Kodein invokes this object with the
 * fragment's binding context. That context supplies the FirebaseAnalytics instance.
 */
package com.calnolor.app.feature.homepage.di2

import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.calnolor.app.feature.homepage.analytics.FirebaseEvents
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object AnalyticsBinding : (NoArgSimpleBindingKodein<Fragment>) -> FirebaseEvents {
    override fun invoke(binderContext: NoArgSimpleBindingKodein<Fragment>): FirebaseEvents {
        // This must resolve to a FirebaseAnalytics binding elsewhere in the container, or creating
        // the scoped singleton fails.
        val firebaseAnalytics: FirebaseAnalytics = binderContext.instance()
        return FirebaseEvents(firebaseAnalytics)
    }
}
