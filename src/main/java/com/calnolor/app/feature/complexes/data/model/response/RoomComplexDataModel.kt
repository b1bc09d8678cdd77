/*
 * Holds a room's parent complex as parsed from JSON, mapping snake_case keys such as display_name
 * and short_address onto Kotlin properties.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class RoomComplexDataModel(
    @field:Json(name = "city")
    val city: CityDataModel,

    @field:Json(name = "complex_type")
    val complexType: String = "",

    @field:Json(name = "display_name")
    val displayName: String,

    @field:Json(name = "slug")
    val slug: String = "",

    @field:Json(name = "short_address")
    val shortAddress: String
)
