/*
 * Moshi model for one showcase entry, read from snake_case JSON keys such as "city_slug" and
 * "unique_feature_level".
 */
package com.calnolor.app.library.base.data.model

import com.squareup.moshi.Json

/**
 * Slug, city slug, complex type, code and both unique-feature fields are nullable, while album,
 * tags, title, subtitle and price are declared non-null.
 */
data class Item(
    @field:Json(name = "slug")
    val slug: String?,
    @field:Json(name = "city_slug")
    val citySlug: String?,
    @field:Json(name = "complex_type")
    val complexType: String?,
    @field:Json(name = "code")
    val code: String?,
    @field:Json(name = "album")
    val album: List<String>,
    @field:Json(name = "tags")
    val tags: List<String>,
    @field:Json(name = "title")
    val title: String,
    @field:Json(name = "unique_feature")
    val uniqueFeature: String?,
    @field:Json(name = "unique_feature_level")
    val uniqueFeatureLevel: String?,
    @field:Json(name = "subtitle")
    val subtitle: String,
    @field:Json(name = "price")
    val price: Int
)
