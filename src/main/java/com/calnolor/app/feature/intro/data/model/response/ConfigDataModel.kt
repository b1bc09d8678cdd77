/*
 * Holds the configuration payload that Moshi maps from JSON, each property tied to its snake_case
 * key by a field-level Json annotation. Only update is declared non-null; every other property is
 * nullable, so callers must check each one before use, for example defaultGuests or
 * rateVisibility.
 */
package com.calnolor.app.feature.intro.data.model.response

import com.squareup.moshi.Json

data class ConfigDataModel(
    @field:Json(name = "update") val update: UpdateDataModel,
    @field:Json(name = "base_url") val baseUrl: String?,
    @field:Json(name = "dorm_image") val dormImage: String?,
    @field:Json(name = "hotel_image") val hotelImage: String?,
    @field:Json(name = "default_checkin") val defaultCheckIn: String?,
    @field:Json(name = "default_checkout") val defaultCheckOut: String?,
    @field:Json(name = "default_guests") val defaultGuests: Int?,
    @field:Json(name = "pre_order_discount_checkin_days") val preOrderDiscountCheckInDays: Int?,
    @field:Json(name = "pre_order_discount_message") val preOrderDiscountMessage: String?,
    @field:Json(name = "rate_visibility") val rateVisibility: Boolean?,
    @field:Json(name = "referral_text") val referralText: String?,
    @field:Json(name = "referral_share_text") val referralShareText: String?
)
