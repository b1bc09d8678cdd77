/*
 * Moshi model for a club points reply: an integer point count, a "jwt" string and an availability
 * flag, all non-null.
 */
package com.calnolor.app.library.base.data.model

import com.squareup.moshi.Json

data class CurrentClubPointsDataModel(
    @field:Json(name = "points")
    val points: Int,
    @field:Json(name = "jwt")
    val jwt: String,
    @field:Json(name = "is_available")
    val isAvailable: Boolean
)
