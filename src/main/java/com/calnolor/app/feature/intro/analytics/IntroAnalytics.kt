/*
 * Sends intro-screen analytics to the right tools: open goes only to WebEngage, and update clicks
 * go to both Firebase and WebEngage.
 */
package com.calnolor.app.feature.intro.analytics

class IntroAnalytics(
    private val firebaseEvents: FirebaseEvents,
    private val weEvents: WebEngageEvents
) {
    fun trackOpen() {
        weEvents.trackOpen()
    }

    fun trackUpdateClicked() {
        firebaseEvents.trackUpdateClicked()
        weEvents.trackUpdateClicked()
    }
}
