/*
 * Moshi model for one banner entry, mapping the JSON keys type, image and an optional action.
 */
package com.calnolor.app.feature.homepage.data.model

import com.squareup.moshi.Json

data class BannerDataModel(
    @field:Json(name = "type")
    val type: String,

    @field:Json(name = "image")
    val image: String,

    @field:Json(name = "action")
    val action: String?
)
