/*
 * Wraps the WebEngage Analytics resolved from the container in a WebEngageEvents. Like the
 * Firebase wrapper, it is created once per fragment lifecycle and is one of the two inputs
 * AuthTrackingBinding combines.
 */
package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment
import com.calnolor.app.feature.auth.analytics.WebEngageEvents
import com.webengage.sdk.android.Analytics
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object WebEngageAnalyticsBinding : ((NoArgSimpleBindingKodein<Fragment>) -> WebEngageEvents) {

    override fun invoke(provider: NoArgSimpleBindingKodein<Fragment>): WebEngageEvents {
        val webEngageAnalytics = provider.instance<Analytics>()
        return WebEngageEvents(webEngageAnalytics)
    }
}
