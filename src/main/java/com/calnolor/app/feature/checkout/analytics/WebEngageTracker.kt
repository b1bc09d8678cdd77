/*
 * Turns checkout events into WebEngage Analytics calls, each a named event with a map of
 * attributes.
 */
package com.calnolor.app.feature.checkout.analytics

import com.webengage.sdk.android.Analytics

class WebEngageTracker(
    private val weAnalytics: Analytics
) {
    fun trackCheckoutSubmit(price: Int, nights: Int, useCredit: Boolean, discountCode: Boolean) {
        // Attributes are boxed into the map under snake_case keys, and discountCode is sent only
        // as a true or false flag, not as the code text.
        weAnalytics.track("checkout_submit", hashMapOf<String, Any>().apply {
            set("price", price)
            set("nights", nights)
            set("use_credit", useCredit)
            set("discount_code", discountCode)
        })
    }

    fun trackDiscountCode(status: String) {
        weAnalytics.track("discount_code", hashMapOf<String, Any>().apply {
            set("status", status)
        })
    }
}
