/*
 * Moshi model of one city parsed from JSON, with the field-targeted Json annotations mapping
 * snake_case keys to Kotlin property names; CityAdapter shows only its name.
 */
package com.calnolor.app.feature.homepage.data.model

import com.squareup.moshi.Json

data class CityDataModel(
    @field:Json(name = "name")
    val name: String,

    @field:Json(name = "slug")
    val slug: String,

    @field:Json(name = "province_name")
    val provinceName: String,

    @field:Json(name = "province_slug")
    val provinceSlug: String,

    @field:Json(name = "showcase")
    val isShowcase: Boolean,

    @field:Json(name = "has_dorm")
    val hasDorm: Boolean,

    @field:Json(name = "complex_count")
    val complexCount: Int,

    @field:Json(name = "image_url")
    val imageUrl: String,

    @field:Json(name = "priority")
    val priority: Int
)
