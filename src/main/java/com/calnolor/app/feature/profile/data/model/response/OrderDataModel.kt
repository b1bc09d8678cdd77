/*
 * Holds one order as Moshi decodes it from JSON keys such as order_id and club_point. Two helper
 * methods turn the raw numeric state into an OrderState and the nullable club points into a plain
 * Long.
 */
package com.calnolor.app.feature.profile.data.model.response

import com.squareup.moshi.Json

data class OrderDataModel(
    @field:Json(name = "order_id")
    val id: String?,
    @field:Json(name = "state")
    val state: Int,
    @field:Json(name = "picture")
    val picture: String?,
    @field:Json(name = "title")
    val title: String?,
    @field:Json(name = "city")
    val city: CityDataModel?,
    @field:Json(name = "checkin")
    val checkIn: String?,
    @field:Json(name = "checkout")
    val checkOut: String?,
    @field:Json(name = "voucher_url")
    val voucherUrl: String?,
    @field:Json(name = "rate_link")
    val rateLink: String?,
    @field:Json(name = "reference_code")
    val referenceCode: Int?,
    @field:Json(name = "guests")
    val guests: Int,
    @field:Json(name = "price")
    val price: Int?,
    @field:Json(name = "nights")
    val nights: Int,
    @field:Json(name = "complex")
    val complex: OrderComplex,
    @field:Json(name = "is_cancellable")
    val isCancellable: Boolean = false,
    @field:Json(name = "club_point")
    val clubPoints: Long? = 0
) {
    /**
     * Picks the OrderState whose value matches the raw code, so 102 gives IN_PROGRESS. A code
     * outside 100 to 106 makes first throw NoSuchElementException.
     */
    fun state(): OrderState = OrderState.values().first { it.value == state }

    /**
     * Reads the property, not this function, and returns 0 when it is null.
     */
    fun clubPoints(): Long = clubPoints ?: 0
}
