/*
 * Wraps a single nullable integer state read from JSON.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class RegisterOrderDataModel(
    @field:Json(name = "state")
    val state: Int?
)
