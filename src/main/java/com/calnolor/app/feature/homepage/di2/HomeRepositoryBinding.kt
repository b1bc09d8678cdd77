/*
 * Assembles the home page analytics tracker from the two event wrappers. Both are fetched from the
 * fragment-scoped container, so the tracker shares that fragment's single FirebaseEvents and
 * WebEngageEvents.
 */
package com.calnolor.app.feature.homepage.di2

import androidx.fragment.app.Fragment
import com.calnolor.app.feature.homepage.analytics.FirebaseEvents
import com.calnolor.app.feature.homepage.analytics.HomepageAnalyticsTracker
import com.calnolor.app.feature.homepage.analytics.WebEngageEvents
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object HomeRepositoryBinding : (NoArgSimpleBindingKodein<Fragment>) -> HomepageAnalyticsTracker {
    override fun invoke(binderContext: NoArgSimpleBindingKodein<Fragment>): HomepageAnalyticsTracker {
        // The order of these two lookups has no effect, since each resolves its own scoped
        // singleton binding.
        val firebaseEvents: FirebaseEvents = binderContext.instance()
        val webengageEvents: WebEngageEvents = binderContext.instance()
        return HomepageAnalyticsTracker(
            firebaseEvents,
            webengageEvents
        )
    }
}
