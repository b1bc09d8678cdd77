/*
 * Request body for an order item, serialized by Moshi under snake_case keys; every field defaults
 * to null, which Moshi omits unless serializeNulls is set.
 */
package com.calnolor.app.feature.complexes.data.model.request

import com.squareup.moshi.Json

class OrderItemRequestModel (
    @field:Json(name = "checkin") val checkIn: String? = null,
    @field:Json(name = "checkout") val checkOut: String? = null,
    @field:Json(name = "code") val code: String? = null,
    @field:Json(name = "channel_lead_token") val token: String? = null,
    @field:Json(name = "guests") val guest: Int? = null,
    @field:Json(name = "discount_code") val discountCode: String? = null,
)
