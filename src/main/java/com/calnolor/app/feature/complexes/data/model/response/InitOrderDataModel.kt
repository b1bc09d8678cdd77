/*
 * Holds the result of starting an order: its id and a pre-order flag read from the pre_order key,
 * which may be null.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class InitOrderDataModel(
        @field:Json(name = "order_id")
        val orderId: String,
        @field:Json(name = "pre_order")
        val preBook: Boolean?
)
