package com.calnolor.app.feature.homepage.data.model

import e.g.a.k_2

/**
 * Field names map to snake_case keys; all are non-null, including imageUrl.
 */
data class CityDataModel(
    @k_2(name = "name")
    val name: String,

    @k_2(name = "slug")
    val slug: String,

    @k_2(name = "province_name")
    val provinceName: String,

    @k_2(name = "province_slug")
    val provinceSlug: String,

    @k_2(name = "showcase")
    val isShowcase: Boolean,

    @k_2(name = "has_dorm")
    val hasDorm: Boolean,

    @k_2(name = "complex_count")
    val complexCount: Int,

    @k_2(name = "image_url")
    val imageUrl: String,

    @k_2(name = "priority")
    val priority: Int
)
