/*
 * Describes a place from JSON by name, category and distance.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class PlaceModel(
    @field:Json(name = "name")
    val name: String,

    @field:Json(name = "category_slug")
    val categorySlug: String,

    @field:Json(name = "category_name")
    val categoryName: String,

    @field:Json(name = "distance")
    val distance: String
)
