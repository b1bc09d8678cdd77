package com.calnolor.app.feature.complexes.data.model.response

import e.g.a.k_2

/**
 * One offer badge shown on a search hit; all three fields are required.
 */
data class SpecialOfferDataModel(
    @field:k_2(name = "title")
    val title: String,
    @field:k_2(name = "icon")
    val icon: String,
    @field:k_2(name = "color")
    val color: String
)
