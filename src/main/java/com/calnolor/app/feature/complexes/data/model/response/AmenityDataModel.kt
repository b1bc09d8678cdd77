/*
 * Amenity parsed by Moshi; JSON "title" fills name, and icon may be absent.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class AmenityDataModel(
    @field:Json(name = "title") val name: String,
    @field:Json(name = "slug") val slug: String,
    @field:Json(name = "icon") val icon: String? = null
)
