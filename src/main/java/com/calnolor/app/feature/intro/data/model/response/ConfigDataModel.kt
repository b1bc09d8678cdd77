package com.calnolor.app.feature.intro.data.model.response

import e.g.a.k_2

/**
 * Only update is non-nullable. Every other field may be null, so readers must handle absent
 * values.
 */
data class ConfigDataModel(
    @field:k_2(name = "update") val update: UpdateDataModel,
    @field:k_2(name = "base_url") val baseUrl: String?,
    @field:k_2(name = "dorm_image") val dormImage: String?,
    @field:k_2(name = "hotel_image") val hotelImage: String?,
    @field:k_2(name = "default_checkin") val defaultCheckIn: String?,
    @field:k_2(name = "default_checkout") val defaultCheckOut: String?,
    @field:k_2(name = "default_guests") val defaultGuests: Int?,
    @field:k_2(name = "pre_order_discount_checkin_days") val preOrderDiscountCheckInDays: Int?,
    @field:k_2(name = "pre_order_discount_message") val preOrderDiscountMessage: String?,
    @field:k_2(name = "rate_visibility") val rateVisibility: Boolean?,
    @field:k_2(name = "referral_text") val referralText: String?,
    @field:k_2(name = "referral_share_text") val referralShareText: String?
)
