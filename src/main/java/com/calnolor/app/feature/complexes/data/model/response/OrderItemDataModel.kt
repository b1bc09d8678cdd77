/*
 * Describes one order line from JSON: a required price, plus optional ids, promotion and night
 * count.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

class OrderItemDataModel(
    @field:Json(name = "price") val price: Long,
    @field:Json(name = "doc_type") val docType: String?,
    @field:Json(name = "id") val id: String?,
    @field:Json(name = "room_id") val roomCode: String?,
    @field:Json(name = "complex_id") val complexId: String?,
    @field:Json(name = "promotion") val promotion: Int?,
    @field:Json(name = "night_count") val nightsCount: Int?
)
