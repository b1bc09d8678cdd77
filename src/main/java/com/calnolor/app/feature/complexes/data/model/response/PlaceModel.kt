package com.calnolor.app.feature.complexes.data.model.response

import e.g.a.k_2

/**
 * Every field is non-null; distance is kept as text exactly as received.
 */
data class PlaceModel(
    @k_2(name = "name")
    val name: String,

    @k_2(name = "category_slug")
    val categorySlug: String,

    @k_2(name = "category_name")
    val categoryName: String,

    @k_2(name = "distance")
    val distance: String
)
