/*
 * A city named for display and identified by its slug.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

/**
 * Because name and slug are non-null, Moshi rejects a city that lacks either.
 */
data class CityDataModel(
    @field:Json(name = "name") val name: String,
    @field:Json(name = "slug") val slug: String,

    @field:Json(name = "province_name") val province: String? = null
)
