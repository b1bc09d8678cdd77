/*
 * Moshi-mapped transaction entry with credit and debit amounts plus optional order, payment,
 * creation time, transaction id and text.
 */
package com.calnolor.app.feature.profile.data.model.response

import com.squareup.moshi.Json

/**
 * Only credit and debit are non-null Longs; every other field may be null.
 */
data class GiftCreditModel(
    @field:Json(name = "id")
    val id: String?,
    @field:Json(name = "order")
    val order: OrderDataModel?,
    @field:Json(name = "credit")
    val credit: Long,
    @field:Json(name = "debit")
    val debit: Long,
    @field:Json(name = "created_at")
    val createdDate: String?,
    @field:Json(name = "transaction_id")
    val transactionId: Int?,
    @field:Json(name = "payment")
    val payment: PaymentDataModel?,
    @field:Json(name = "text")
    val text: String?
)
