/*
 * Request body for a payment link: the order id plus failure and success redirect URLs.
 */
package com.calnolor.app.feature.checkout.data.model.request

import com.squareup.moshi.Json

data class PaymentLinkRequestModel(
    @field:Json(name = "order_id")
    val orderId: String,
    @field:Json(name = "fail_url")
    val failUrl: String,
    @field:Json(name = "success_url")
    val successUrl: String
)
