package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class ApartmentAvailabilityDataModel(
    @field:Json(name = "price") val price: Int?,
    @field:Json(name = "discount_price") val discountPrice: Int?,
    @field:Json(name = "discount") val discount: Int?,
    @field:Json(name = "code") val code: Int?,
    @field:Json(name = "id") val id: String?,
    @field:Json(name = "capacity") val capacity: Int?,
    @field:Json(name = "status") val status: Int?,
    @field:Json(name = "nights") val nights: Int?
) {

    /**
     * Returns price minus discountPrice, so price 500 and discountPrice 400 give 100; with no
     * price or no discountPrice it returns 0.
     */
    fun getDiscountedAmount(): Int {
        return discountPrice?.let { price?.minus(it) }
            ?: 0
    }

    /**
     * Only a status of exactly 200 counts as available, and a null status does not.
     */
    fun isAvailable(): Boolean {
        return status != null && status == 200
    }
}
