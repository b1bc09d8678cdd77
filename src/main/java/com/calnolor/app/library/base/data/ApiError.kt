/*
 * Single error entry that Moshi decodes from the error_type and message fields.
 */
package com.calnolor.app.library.base.data

import com.squareup.moshi.Json

data class ApiError(
    @field:Json(name = "error_type")
    val errorType: String,
    @field:Json(name = "message")
    val message: String
)
