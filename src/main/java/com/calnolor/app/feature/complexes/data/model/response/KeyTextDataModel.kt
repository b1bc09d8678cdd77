/*
 * Pairs a JSON key with its display text, plus a mutable active flag that defaults to false.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class KeyTextDataModel(
    @field:Json(name = "key")
    val key: String = "",

    @field:Json(name = "display_text")
    val text: String = "",

    var active: Boolean = false
)
