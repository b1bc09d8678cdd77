/*
 * Authentication response read by Moshi: a status string, an access token and an integer
 * expires_in, all non-null.
 */
package com.calnolor.app.feature.auth.data.model.response

import com.squareup.moshi.Json

data class AuthenticateUserDataModel(
    @field:Json(name = "user_status")
    val userStatus: String,
    @field:Json(name = "access_token")
    val accessToken: String,
    @field:Json(name = "expires_in")
    val expiresIn: Int
)
