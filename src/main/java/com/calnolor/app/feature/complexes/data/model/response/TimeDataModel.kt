package com.calnolor.app.feature.complexes.data.model.response

import e.g.a.k_2

/**
 * Check-in and check-out hours; when a key is absent, they fall back to 14 and 12.
 */
data class TimeDataModel(
    @field:k_2(name = "checkin_time")
    val checkIn: Int = 14,
    @field:k_2(name = "checkout_time")
    val checkOut: Int = 12
)
