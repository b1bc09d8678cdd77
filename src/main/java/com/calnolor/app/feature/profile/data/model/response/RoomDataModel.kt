/*
 * Moshi-mapped room response: required integer code, optional title.
 */
package com.calnolor.app.feature.profile.data.model.response

import com.squareup.moshi.Json

data class RoomDataModel(
    @field:Json(name = "code") val code: Int,
    @field:Json(name = "title") val title: String?,
)
