/*
 * Holds one checkout's stay details, prices, credit and points, and derives the discount amount
 * from price and discountedAmount.
 */
package com.calnolor.app.feature.checkout.model

data class CheckoutDomainModel(
    @get:JvmName("getName") val title: String,
    val province: String,
    val city: String,
    val checkIn: String,
    val checkOut: String,
    @get:JvmName("getGuestCount") val guests: Int,
    val nights: Int,
    @get:JvmName("hasDiscount") val hasDiscount: Boolean,
    @get:JvmName("getDiscountValue") val discountedAmount: Int,
    @get:JvmName("getBookingPriceInToman") val price: Int,
    val clubPoints: Int?,
    val balance: Int,
    val checkInLockInMinutes: Int? = null
) {
    /**
     * Recomputed on every read; for example, a price of 500000 and a discountedAmount of 400000
     * give 100000.
     */
    val discountAmount: Int
        get() = price - discountedAmount
}
