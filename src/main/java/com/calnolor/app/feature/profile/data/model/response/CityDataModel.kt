/*
 * Moshi-mapped city; province reads the JSON key province_name and is null when absent.
 */
package com.calnolor.app.feature.profile.data.model.response

import com.squareup.moshi.Json

data class CityDataModel(
    @field:Json(name = "name")
    val name: String,
    @field:Json(name = "slug")
    val slug: String,
    @field:Json(name = "province_name")
    val province: String? = null
)
