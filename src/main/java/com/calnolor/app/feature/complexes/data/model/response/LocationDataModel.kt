package com.calnolor.app.feature.complexes.data.model.response

import e.g.a.k_2

/**
 * Coordinates may be absent, so callers should check isLatLongNull before using either value.
 */
data class LocationDataModel(
    @k_2(name = "latitude")
    var latitude: Double?,

    @k_2(name = "longitude")
    var longitude: Double?,

    @k_2(name = "short_address")
    val shortAddress: String
){
    /**
     * True when either coordinate is missing, since one alone cannot place a point.
     */
    fun isLatLongNull(): Boolean = latitude == null || longitude == null
}
