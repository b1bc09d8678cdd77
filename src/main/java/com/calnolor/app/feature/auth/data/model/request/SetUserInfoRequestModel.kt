/*
 * Moshi request body pairing full_name with password, both required non-null strings.
 */
package com.calnolor.app.feature.auth.data.model.request

import com.squareup.moshi.Json

class SetUserInfoRequestModel(
    @field:Json(name = "full_name")
    val fullName: String,
    @field:Json(name = "password")
    val password: String
)
