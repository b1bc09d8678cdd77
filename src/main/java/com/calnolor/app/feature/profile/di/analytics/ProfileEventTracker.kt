/*
 * Routes profile analytics to two backends: order outcomes go to the WebEngage logger as a
 * lowercase status string, and voucher views go to the Firebase logger.
 */
package com.calnolor.app.feature.profile.di.analytics

class ProfileEventTracker(
    private val firebaseEvents: FirebaseEventLogger,
    private val weEvents: WebEngageEventLogger,
) {
    fun logOrderStatus(status: OrderStatus) {
        weEvents.trackOrder(status = status.status)
    }

    fun logVoucherViewed() {
        firebaseEvents.logViewVoucher()
    }

    /**
     * Each constant carries the exact string sent as the order attribute, so renaming a constant
     * leaves the reported value unchanged.
     */
    enum class OrderStatus(val status: String) {
        SUCCESS("success"),
        FAIL("fail")
    }
}
