/*
 * Response model whose three fields, with no defaults, are read from the JSON keys type, title and
 * count.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class BedDataModel(
    @field:Json(name = "type")
    val type: String,
    @field:Json(name = "title")
    val title: String,
    @field:Json(name = "count")
    val count: Int,
)
