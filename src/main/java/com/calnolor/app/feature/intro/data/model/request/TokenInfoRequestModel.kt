package com.calnolor.app.feature.intro.data.model.request

import e.g.a.k_2

/**
 * Data Models
 */

data class TokenInfoRequestModel(
    @field:k_2(name = "token") val token: String,
    @field:k_2(name = "client_id") val clientID: String,
    @field:k_2(name = "client_secret") val clientSecret: String
)
