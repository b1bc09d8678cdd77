/*
 * Moshi-mapped response wrapping one required link string from the JSON key link.
 */
package com.calnolor.app.feature.profile.data.model.response

import com.squareup.moshi.Json

data class CreditChargeLinkDataModel(
    @field:Json(name = "link")
    val link: String
)
