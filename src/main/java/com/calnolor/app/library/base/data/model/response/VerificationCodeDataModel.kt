/*
 * Response whose ott value is read by Moshi from the JSON field named ott.
 */
package com.calnolor.app.library.base.data.model.response

import com.squareup.moshi.Json

data class VerificationCodeDataModel(
        @field:Json(name = "ott")
        val ott: String
)
