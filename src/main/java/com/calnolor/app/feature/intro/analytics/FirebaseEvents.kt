/*
 * Logs the update_clicked event to Firebase Analytics with no event parameters.
 */
package com.calnolor.app.feature.intro.analytics

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEvents(
    private val firebaseAnalytics: FirebaseAnalytics
) {
    fun trackUpdateClicked() {
        val eventName = "update_clicked"

        firebaseAnalytics.logEvent(eventName, null)
    }
}
