/*
 * User profile as read by Moshi from a JSON response.
 */
package com.calnolor.app.feature.auth.data.model.response

import com.squareup.moshi.Json

/**
 * id, fullName, phone, email and balance are nullable; isActive and referralCode are not.
 */
data class UserDataModel(
    @field:Json(name = "id")
    val id: String?,
    @field:Json(name = "full_name")
    val fullName: String?,
    @field:Json(name = "phone")
    val phone: String?,
    @field:Json(name = "email")
    val email: String?,
    @field:Json(name = "balance")
    val balance: Long?,
    @field:Json(name = "is_active")
    val isActive: Boolean,
    @field:Json(name = "referral_code")
    val referralCode: String
)
