package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class ApartmentAvailabilityDataModel(
    @Json(name = "price") val price: Int?,
    @Json(name = "discount_price") val discountPrice: Int?,
    @Json(name = "discount") val discount: Int?,
    @Json(name = "code") val code: Int?,
    @Json(name = "id") val id: String?,
    @Json(name = "capacity") val capacity: Int?,
    @Json(name = "status") val status: Int?,
    @Json(name = "nights") val nights: Int?
) {

    /**
     * Returns price minus discountPrice, so price 500 and discountPrice 400 give 100; with no
     * discountPrice it returns 0.
     */
    fun getDiscountedAmount(): Int {
        return discountPrice?.let { price!! - it }
            ?: 0
    }

    /**
     * Only a status of exactly 200 counts as available, and a null status does not.
     */
    fun isAvailable(): Boolean {
        return status != null && status == 200
    }
}
