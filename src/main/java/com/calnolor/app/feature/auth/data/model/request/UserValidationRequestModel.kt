package com.calnolor.app.feature.auth.data.model.request

import com.squareup.moshi.Json

/**
 * Starts the sign-in flow for this phone number.
 */
data class UserValidationRequestModel(
    @field:Json(name = "phone")
    val phone: String
)
