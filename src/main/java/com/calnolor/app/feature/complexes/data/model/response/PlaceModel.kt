package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

/**
 * Every field is non-null; distance is kept as text exactly as received.
 */
data class PlaceModel(
    @Json(name = "name")
    val name: String,

    @Json(name = "category_slug")
    val categorySlug: String,

    @Json(name = "category_name")
    val categoryName: String,

    @Json(name = "distance")
    val distance: String
)
