package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

/**
 * Moshi response model for a room; roomId reads the JSON "id" key. Only averageRate may be null;
 * amenities, beds and album default to empty lists and complexId and title to empty strings when
 * omitted.
 */
data class RoomDataModel(
    @Json(name = "id")
    val roomId: String,

    @Json(name = "complex_id")
    val complexId: String = "",

    @Json(name = "title")
    val title: String = "",

    @Json(name = "code")
    val code: String,

    @Json(name = "capacity")
    val capacity: Int,

    @Json(name = "average_rate")
    val averageRate: String?,

    @Json(name = "complex")
    val complex: ComplexDataModel,

    @Json(name = "amenities")
    val amenities: List<AmenityDataModel> = arrayListOf(),

    @Json(name = "beds")
    val beds: List<BedDataModel> = arrayListOf(),

    @Json(name = "album")
    val album: List<String> = arrayListOf()
)
