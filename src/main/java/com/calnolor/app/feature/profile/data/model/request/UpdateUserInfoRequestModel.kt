/*
 * Profile update body where full_name, IBAN and email may be null, but account_holder must always
 * be given.
 */
package com.calnolor.app.feature.profile.data.model.request

import com.squareup.moshi.Json

data class UpdateUserInfoRequestModel(
    @field:Json(name = "full_name") val fullName: String?,
    @field:Json(name = "IBAN") val IBAN: String?,
    @field:Json(name = "email") val email: String?,
    @field:Json(name = "account_holder") val accountHolder: String
)
