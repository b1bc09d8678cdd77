package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

/**
 * Price is required, but every other field may be absent in the payload and is nullable.
 */
class OrderItemDataModel(
    @Json(name = "price") val price: Long,
    @Json(name = "doc_type") val docType: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "room_id") val roomCode: String?,
    @Json(name = "complex_id") val complexId: String?,
    @Json(name = "promotion") val promotion: Int?,
    @Json(name = "night_count") val nightsCount: Int?
)
