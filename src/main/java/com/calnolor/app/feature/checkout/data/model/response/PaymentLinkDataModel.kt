/*
 * Payment link response holding the link and its order id, both possibly null.
 */
package com.calnolor.app.feature.checkout.data.model.response

import com.squareup.moshi.Json

data class PaymentLinkDataModel(
    @field:Json(name = "link")
    val link: String?,
    @field:Json(name = "order_id")
    val orderId: String?
)
