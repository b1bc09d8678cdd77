/*
 * Models a search-result banner read from JSON, carrying an id, an action string, an image and its
 * list_order position.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.calnolor.app.feature.complexes.domain.CatalogueItem
import com.squareup.moshi.Json

/**
 * Subclasses CatalogueItem, so a banner can be passed wherever a CatalogueItem is expected.
 */
data class SearchResultBannersDataModel(
    @field:Json(name = "id")
    val id: String,

    @field:Json(name = "action")
    val action: String,

    @field:Json(name = "image")
    val image: String,
    @field:Json(name = "list_order")
    val listOrder: Int
) : CatalogueItem()
