package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

/**
 * The JSON "title" key fills name, and icon may be absent.
 */
data class AmenityDataModel(
    @Json(name = "title") val name: String,
    @Json(name = "slug") val slug: String,
    @Json(name = "icon") val icon: String? = null
)
