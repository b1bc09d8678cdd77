/*
 * Moshi-mapped room details (id, integer code, complex type and slug), every one nullable; type
 * reads complex_type.
 */
package com.calnolor.app.feature.profile.data.model.response

import com.squareup.moshi.Json

data class OrderComplex(
    @field:Json(name = "room_id")
    val roomId: String?,
    @field:Json(name = "room_code")
    val roomCode: Int?,
    @field:Json(name = "complex_type")
    val type: String?,
    @field:Json(name = "slug")
    val slug: String?,
)
