package com.calnolor.app.feature.intro.data.model.request

import com.squareup.moshi.Json

/**
 * Data Models
 */

data class TokenInfoRequestModel(
    @field:Json(name = "token") val token: String,
    @field:Json(name = "client_id") val clientID: String,
    @field:Json(name = "client_secret") val clientSecret: String
)
