/*
 * Moshi request body naming an order and its fail and success URLs for a payment link.
 */
package com.calnolor.app.feature.complexes.data.model.request

import com.squareup.moshi.Json

class PaymentLinkRequestModel (
    @field:Json(name = "order_id") val orderId: String,
    @field:Json(name = "fail_url") val failUrl: String,
    @field:Json(name = "success_url") val successUrl: String
)
