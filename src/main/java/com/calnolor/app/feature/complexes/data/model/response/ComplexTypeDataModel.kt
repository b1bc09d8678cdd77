/*
 * Describes one complex type by its key and its display name.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

/**
 * active has no JSON annotation, is mutable and starts false.
 */
data class ComplexTypeDataModel(
        @field:Json(name = "key") val key: String,
        @field:Json(name = "name") val name: String,
        var active: Boolean = false
)
