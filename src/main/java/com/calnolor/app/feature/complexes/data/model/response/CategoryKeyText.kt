package com.calnolor.app.feature.complexes.data.model.response

import e.g.a.k_2

/**
 * title defaults to an empty string but items to null, so callers must handle a missing list.
 */
data class CategoryKeyText(
    @field:k_2(name = "title") val title : String? = "",
    @field:k_2(name = "items") val items: List<KeyTextDataModel>? = null
)
