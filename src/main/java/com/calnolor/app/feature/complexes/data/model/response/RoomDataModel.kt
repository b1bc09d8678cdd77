/*
 * Describes one room from a JSON response, nesting its complex, amenities, beds and album images;
 * the JSON key id fills roomId.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

/**
 * averageRate is the only nullable field and arrives as text; complexId, title and the three lists
 * default to empty values.
 */
data class RoomDataModel(
    @field:Json(name = "id")
    val roomId: String,

    @field:Json(name = "complex_id")
    val complexId: String = "",

    @field:Json(name = "title")
    val title: String = "",

    @field:Json(name = "code")
    val code: String,

    @field:Json(name = "capacity")
    val capacity: Int,

    @field:Json(name = "average_rate")
    val averageRate: String?,

    @field:Json(name = "complex")
    val complex: ComplexDataModel,

    @field:Json(name = "amenities")
    val amenities: List<AmenityDataModel> = arrayListOf(),

    @field:Json(name = "beds")
    val beds: List<BedDataModel> = arrayListOf(),

    @field:Json(name = "album")
    val album: List<String> = arrayListOf()
)
