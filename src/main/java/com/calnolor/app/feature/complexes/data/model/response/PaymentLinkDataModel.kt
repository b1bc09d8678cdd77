/*
 * Carries a payment link and its order id from JSON, and either may be null.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class PaymentLinkDataModel(
    @field:Json(name = "link")
    val link: String?,

    @field:Json(name = "order_id")
    val orderId: String?
)
