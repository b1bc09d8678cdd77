package com.calnolor.app.feature.checkout.model

data class CheckoutDomainModel(
    val title: String,
    val province: String,
    val city: String,
    val checkIn: String,
    val checkOut: String,
    val guests: Int,
    val nights: Int,
    val hasDiscount: Boolean,
    val discountedAmount: Int,
    val price: Int,
    val clubPoints: Int?,
    val balance: Int
) {
    /**
     * Difference between full price and discountedAmount, e.g. price 500000 and discountedAmount
     * 420000 give 80000; negative if discountedAmount exceeds price.
     */
    val discountAmount: Int
        get() = price - discountedAmount
}
