/*
 * Holds one special offer's title, icon and color, all required non-null strings.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class SpecialOfferDataModel(
    @field:Json(name = "title")
    val title: String,
    @field:Json(name = "icon")
    val icon: String,
    @field:Json(name = "color")
    val color: String
)
