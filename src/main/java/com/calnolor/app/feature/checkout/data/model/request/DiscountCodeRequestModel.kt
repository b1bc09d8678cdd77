/*
 * Moshi request body sending one discount code under key discount_code.
 */
package com.calnolor.app.feature.checkout.data.model.request

import com.squareup.moshi.Json

data class DiscountCodeRequestModel(
    @field:Json(name = "discount_code")
    val discountCode: String
)
