package com.calnolor.app.feature.complexes.data.model.response

import e.g.a.k_2

/**
 * Price is required, but every other field may be absent in the payload and is nullable.
 */
class OrderItemDataModel(
    @k_2(name = "price") val price: Long,
    @k_2(name = "doc_type") val docType: String?,
    @k_2(name = "id") val id: String?,
    @k_2(name = "room_id") val roomCode: String?,
    @k_2(name = "complex_id") val complexId: String?,
    @k_2(name = "promotion") val promotion: Int?,
    @k_2(name = "night_count") val nightsCount: Int?
)
