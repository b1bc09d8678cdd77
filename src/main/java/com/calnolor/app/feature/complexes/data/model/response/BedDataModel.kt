package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

/**
 * One bed entry. The count is the number of beds of this type.
 */
data class BedDataModel(
    @Json(name = "type")
    val type: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "count")
    val count: Int,
)
