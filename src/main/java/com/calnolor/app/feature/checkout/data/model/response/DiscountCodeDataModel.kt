/*
 * Moshi response for an applied discount code, with the discounted price and the total price.
 */
package com.calnolor.app.feature.checkout.data.model.response

import com.squareup.moshi.Json

data class DiscountCodeDataModel(
    @field:Json(name = "discounted_price")
    val discountedPrice: Int,
    @field:Json(name = "total_price")
    val totalPrice: Int
)
