/*
 * Forwards checkout submit and discount code events unchanged to the injected WebEngageTracker, so
 * callers never touch the analytics SDK.
 */
package com.calnolor.app.feature.checkout.analytics

class CheckoutTracker(
    private val weEvents: WebEngageTracker
) {
    fun trackCheckoutSubmit(price: Int, nights: Int, useCredit: Boolean, discountCode: Boolean) {
        weEvents.trackCheckoutSubmit(price, nights, useCredit, discountCode)
    }

    fun trackDiscountCode(status: String) {
        weEvents.trackDiscountCode(status)
    }
}
