/*
 * Holds one order item as Moshi decodes it, with the JSON key title filling roomTitle. Every field
 * is nullable, so callers must handle missing values.
 */
package com.calnolor.app.feature.profile.data.model.response

import com.calnolor.app.feature.complexes.data.model.response.ComplexDataModel
import com.squareup.moshi.Json

data class OrderItemDataModel(
    @field:Json(name = "code")
    val code: String?,
    @field:Json(name = "complex")
    val complex: ComplexDataModel?,
    @field:Json(name = "title")
    val roomTitle: String?,
    @field:Json(name = "checkin")
    val checkIn: String?,
    @field:Json(name = "checkout")
    val checkOut: String?
)
