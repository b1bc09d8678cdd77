/*
 * Reports an order outcome to WebEngage as an "order" event whose only attribute, also keyed
 * "order", holds the status.
 */
package com.calnolor.app.feature.profile.di.analytics

import com.webengage.sdk.android.Analytics

class WebEngageEventLogger(
    private val weAnalytics: Analytics,
) {
    fun trackOrder(status: String) {
        weAnalytics.track("order", hashMapOf<String, Any>("order" to status))
    }
}
