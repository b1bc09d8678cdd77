package com.calnolor.app.feature.complexes.data.model.response

import e.g.a.k_2

/**
 * name and slug are non-null with no defaults; only province may be absent.
 */
data class CityDataModel(
    @field:k_2(name = "name") val name: String,
    @field:k_2(name = "slug") val slug: String,

    @field:k_2(name = "province_name") val province: String? = null
)
