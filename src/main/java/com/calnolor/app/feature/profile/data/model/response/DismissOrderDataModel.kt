/*
 * Moshi-mapped response holding a single required integer status from the JSON key status.
 */
package com.calnolor.app.feature.profile.data.model.response

import com.squareup.moshi.Json

data class DismissOrderDataModel(
    @field:Json(name = "status")
    val status: Int
)
