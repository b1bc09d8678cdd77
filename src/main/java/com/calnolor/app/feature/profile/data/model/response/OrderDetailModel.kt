/*
 * Holds one order's detail as Moshi decodes it. From the per-night prices it derives how many
 * nights can still be cancelled and what they are worth. Both use the same filter, so the count
 * and the sum always describe the same nights.
 */
package com.calnolor.app.feature.profile.data.model.response

import com.calnolor.app.feature.complexes.data.model.response.ComplexDataModel
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate

import com.squareup.moshi.Json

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
            CalendarDate.parse(example.night)!!.time > CalendarDate.today().time
        }.size

    /**
     * Sums the prices of the nights kept by the same filter as nightsToCancelCount, so 100 (past),
     * 200 (deleted) and 300 (later) give 300. The !! throws if a night's date does not parse.
     */
    val refundablePrice: Int
        get() = prices.nights.filter { !it.isDeleted }.filter { example ->
            CalendarDate.parse(example.night)!!.time > CalendarDate.today().time
        }.map { it.price }.sum()
}
