package com.calnolor.app.feature.profile.data.model.response

import com.calnolor.app.library.base.core.util.date.CalendarDate

import com.squareup.moshi.Json

/**
 * Order detail response; cancellation figures come from prices.nights, not nightCount.
 */
data class OrderDetailModel(
    @field:Json(name = "id")
    val id: String?,
    @field:Json(name = "reference_code")
    val referenceCode: Int,
    @field:Json(name = "checkin")
    val checkIn: String?,
    @field:Json(name = "checkout")
    val checkOut: String?,
    @field:Json(name = "complex")
    val complex: ComplexDataModel?,
    @field:Json(name = "room")
    val room: RoomDataModel?,
    @field:Json(name = "night_count")
    val nightCount: Int,
    @field:Json(name = "prices")
    val prices: RoomNightsPriceDataModel
) {
    // Nights that are not deleted and still lie after today
    fun nightsToCancelCount(): Int =
        prices.nights.filter { !it.isDeleted }.filter { example ->
            CalendarDate.parse(example.night).compareTo(CalendarDate.getTodayCalendarDate()) > 0
        }.size

    /**
     * Sum of prices of non-deleted nights dated strictly after today; tonight is excluded, e.g.
     * nights priced 100, 200 after today give 300.
     */
    val refundablePrice: Int
        get() = prices.nights.filter { !it.isDeleted }.filter { example ->
            CalendarDate.parse(example.night).compareTo(CalendarDate.getTodayCalendarDate()) > 0
        }.map { it.price }.sum()
}
