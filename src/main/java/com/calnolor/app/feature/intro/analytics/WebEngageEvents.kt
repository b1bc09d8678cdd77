/*
 * Sends intro events to WebEngage by name only, with no attributes; the update_clicked name
 * matches the Firebase event name.
 */
package com.calnolor.app.feature.intro.analytics

import com.webengage.sdk.android.Analytics

class WebEngageEvents(
    private val weAnalytics: Analytics
) {
    fun trackOpen() {
        val eventName = "open"

        weAnalytics.track(eventName)
    }

    fun trackUpdateClicked() {
        val eventName = "update_clicked"

        weAnalytics.track(eventName)
    }
}
