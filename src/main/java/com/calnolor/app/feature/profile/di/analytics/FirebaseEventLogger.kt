/*
 * Sends the voucher-viewed event to Firebase Analytics.
 */
package com.calnolor.app.feature.profile.di.analytics

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventLogger(
    private val firebaseAnalytics: FirebaseAnalytics
) {
    fun logViewVoucher() {
        // Passing null as the bundle sends the event with no parameters attached.
        firebaseAnalytics.logEvent("view_voucher", null)
    }
}
