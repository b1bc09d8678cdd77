package com.calnolor.app.feature.complexes.data.model.response

import e.g.a.k_2

/**
 * Both fields are nullable, so a response may lack the link or order id.
 */
data class PaymentLinkDataModel(
    @k_2(name = "link")
    val link: String?,

    @k_2(name = "order_id")
    val orderId: String?
)
