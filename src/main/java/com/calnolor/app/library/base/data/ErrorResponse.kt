/*
 * Moshi model for an error body; its "errors" list defaults to null.
 */
package com.calnolor.app.library.base.data

import com.squareup.moshi.Json

data class ErrorResponse(
    @field:Json(name = "errors")
    val errors: List<ApiError>? = null
)
