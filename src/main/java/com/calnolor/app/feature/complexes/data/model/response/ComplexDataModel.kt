/*
 * Holds one complex as read from a JSON response, with each property bound to its JSON key by
 * Moshi's @Json annotation on the backing field. It nests a city, a list of amenities and a list
 * of places, and keeps coordinates and check-in and check-out times as strings.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

/**
 * Properties without defaults, such as displayName, city, policy and preBook, must be passed on
 * construction; the others default to an empty string or empty list, and preBook is the only one
 * that may be null.
 */
data class ComplexDataModel(
    @field:Json(name = "id")
    val complexId: String,
    @field:Json(name = "name")
    val name: String = "",
    @field:Json(name = "slug")
    val slug: String = "",
    @field:Json(name = "display_name")
    val displayName: String,
    @field:Json(name = "short_address")
    val shortAddress: String,
    @field:Json(name = "location")
    val location: Boolean,
    @field:Json(name = "full_address")
    val fullAddress: String,
    @field:Json(name = "city")
    val city: CityDataModel,
    @field:Json(name = "province")
    val province: String = "",
    @field:Json(name = "description")
    val description: String = "",
    @field:Json(name = "latitude")
    val latitude: String = "",
    @field:Json(name = "amenities")
    val amenities: List<AmenityDataModel> = arrayListOf(),
    @field:Json(name = "longitude")
    val longitude: String = "",
    @field:Json(name = "complex_type")
    val complexType: String = "",
    @field:Json(name = "checkin_time")
    val checkInTime: String,
    @field:Json(name = "checkout_time")
    val checkOutTime: String,
    @field:Json(name = "pre_book")
    val preBook: Boolean?,
    @field:Json(name = "policy")
    val policy: String,
    @field:Json(name = "album")
    val album: List<String> = arrayListOf(),
    @field:Json(name = "places")
    val places: List<PlaceModel> = arrayListOf()
)
