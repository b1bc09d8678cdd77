/*
 * Holds optional coordinates and a short address, both parsed from JSON.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class LocationDataModel(
    @field:Json(name = "latitude")
    var latitude: Double?,

    @field:Json(name = "longitude")
    var longitude: Double?,

    @field:Json(name = "short_address")
    val shortAddress: String
){
    /**
     * True if either coordinate is null, so latitude 35.7 with a null longitude gives true.
     */
    fun isLatLongNull(): Boolean = latitude == null || longitude == null
}
