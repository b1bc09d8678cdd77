/*
 * A titled list of key/text items that describes one filter group.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class CategoryKeyText(
    @field:Json(name = "title") val title : String? = "",
    @field:Json(name = "items") val items: List<KeyTextDataModel>? = null
)
