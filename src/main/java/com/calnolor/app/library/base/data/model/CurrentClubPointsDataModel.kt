package com.calnolor.app.library.base.data.model

import e.g.a.k_2

/**
 * Points, jwt and isAvailable are non-null, so the response is expected to always carry all three.
 */
data class CurrentClubPointsDataModel(
    @field:k_2(name = "points")
    val points: Int,
    @field:k_2(name = "jwt")
    val jwt: String,
    @field:k_2(name = "is_available")
    val isAvailable: Boolean
)
