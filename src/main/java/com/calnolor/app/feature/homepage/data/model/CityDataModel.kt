package com.calnolor.app.feature.homepage.data.model

import com.squareup.moshi.Json

/**
 * Field names map to snake_case keys; all are non-null, including imageUrl.
 */
data class CityDataModel(
    @Json(name = "name")
    val name: String,

    @Json(name = "slug")
    val slug: String,

    @Json(name = "province_name")
    val provinceName: String,

    @Json(name = "province_slug")
    val provinceSlug: String,

    @Json(name = "showcase")
    val isShowcase: Boolean,

    @Json(name = "has_dorm")
    val hasDorm: Boolean,

    @Json(name = "complex_count")
    val complexCount: Int,

    @Json(name = "image_url")
    val imageUrl: String,

    @Json(name = "priority")
    val priority: Int
)
