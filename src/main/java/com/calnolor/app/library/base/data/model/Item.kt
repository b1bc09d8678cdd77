package com.calnolor.app.library.base.data.model

import e.g.a.k_2

/**
 * Only slug, citySlug, complexType, code and the unique feature fields may be null; album and tags
 * are lists that may be empty but not null.
 */
data class Item(
    @field:k_2(name = "slug")
    val slug: String?,
    @field:k_2(name = "city_slug")
    val citySlug: String?,
    @field:k_2(name = "complex_type")
    val complexType: String?,
    @field:k_2(name = "code")
    val code: String?,
    @field:k_2(name = "album")
    val album: List<String>,
    @field:k_2(name = "tags")
    val tags: List<String>,
    @field:k_2(name = "title")
    val title: String,
    @field:k_2(name = "unique_feature")
    val uniqueFeature: String?,
    @field:k_2(name = "unique_feature_level")
    val uniqueFeatureLevel: String?,
    @field:k_2(name = "subtitle")
    val subtitle: String,
    @field:k_2(name = "price")
    val price: Int
)
