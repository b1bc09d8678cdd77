package com.calnolor.app.feature.checkout.data.model.response

import com.calnolor.app.feature.checkout.model.CheckoutDomainModel
import com.squareup.moshi.Json

data class CheckoutDataModel(
    @field:Json(name = "price")
    val price: Int?,
    @field:Json(name = "discounted_amount")
    val discountedAmount: Int? = null,
    @field:Json(name = "id")
    val id: String? = null,
    @field:Json(name = "guests")
    val guests: Int? = 1,
    @field:Json(name = "nights")
    val nights: Int? = 1,
    @field:Json(name = "city")
    val city: CityDataModel? = null,
    @field:Json(name = "checkout")
    val checkout: String? = null,
    @field:Json(name = "checkin")
    val checkIn: String? = null,
    @field:Json(name = "club_point")
    val clubPoint: Int? = 1,
    @field:Json(name = "user_balance")
    val userBalance: Int? = 0,
    @field:Json(name = "title")
    val title: String? = null
) {
    /**
     * Arguments are positional, so their order must match the CheckoutDomainModel constructor.
     * title, checkIn, checkout, guests, nights, price, clubPoint and userBalance must be non-null,
     * else a NullPointerException is thrown. A missing city yields an empty province and name. A
     * null discountedAmount passes false and 0, while 5000 passes true and 5000.
     */
    fun toDomainModel() = CheckoutDomainModel(
        title!!,
        city?.province ?: "",
        city?.name ?: "",
        checkIn!!,
        checkout!!,
        guests!!,
        nights!!,
        discountedAmount != null,
        discountedAmount ?: 0,
        price!!,
        clubPoint!!,
        userBalance!!
    )
}
