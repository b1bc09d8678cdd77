/*
 * Response carrying verification_flow and ott, each defaulting to an empty string.
 */
package com.calnolor.app.feature.auth.data.model.response

import com.squareup.moshi.Json

data class UserValidationDataModel(
    @field:Json(name = "verification_flow")
    val verificationFlow: String = "",
    @field:Json(name = "ott")
    val ott: String = ""
)
