/*
 * Holds check-in and check-out times as integers, defaulting to 14 and 12.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class TimeDataModel(
    @field:Json(name = "checkin_time")
    val checkIn: Int = 14,
    @field:Json(name = "checkout_time")
    val checkOut: Int = 12
)
