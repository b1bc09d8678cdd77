package com.calnolor.app.feature.homepage.data.model

import com.squareup.moshi.Json

/**
 * Action is nullable, so a banner may carry no action.
 */
data class BannerDataModel(
    @Json(name = "type")
    val type: String,

    @Json(name = "image")
    val image: String,

    @Json(name = "action")
    val action: String?
)
