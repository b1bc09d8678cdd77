/*
 * Wraps the WebEngage Analytics instance, fetched from the Kodein binding context, in the home
 * page's WebEngageEvents. The module calls this once per fragment scope.
 */
package com.calnolor.app.feature.homepage.di2

import androidx.fragment.app.Fragment
import com.calnolor.app.feature.homepage.analytics.WebEngageEvents
import com.webengage.sdk.android.Analytics
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object WebEngageBinding : (NoArgSimpleBindingKodein<Fragment>) -> WebEngageEvents {
    override fun invoke(binderContext: NoArgSimpleBindingKodein<Fragment>): WebEngageEvents {
        val webEngageAnalytics: Analytics = binderContext.instance()
        return WebEngageEvents(webEngageAnalytics)
    }
}
