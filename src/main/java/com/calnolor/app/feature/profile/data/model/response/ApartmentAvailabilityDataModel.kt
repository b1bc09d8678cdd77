/*
 * Moshi-mapped availability response for one apartment: price, discount figures, capacity, night
 * count and status, all nullable.
 */
package com.calnolor.app.feature.profile.data.model.response

import com.squareup.moshi.Json

data class ApartmentAvailabilityDataModel(
    @field:Json(name = "price")
    val price: Int?,
    @field:Json(name = "discount_price")
    val discountPrice: Int?,
    @field:Json(name = "discount")
    val discount: Int?,
    @field:Json(name = "code")
    val code: Int?,
    @field:Json(name = "id")
    val id: String?,
    @field:Json(name = "capacity")
    val capacity: Int?,
    @field:Json(name = "status")
    val status: Int?,
    @field:Json(name = "nights")
    val nights: Int?
) {
    /**
     * True only when status is exactly 200; null or any other value means unavailable.
     */
    fun isAvailable(): Boolean = status == 200
}
