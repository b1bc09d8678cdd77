package com.calnolor.app.library.base.data.model.request

import com.squareup.moshi.Json

/**
 * Asks the server to send a one-time code to this phone number.
 */
data class SendVerificationCodeRequestModel(
    @field:Json(name = "phone")
    val phone: String
)
