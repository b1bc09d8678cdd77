/*
 * Moshi model of a user profile where every field except isActive is nullable; balance is a Long
 * and the JSON key "IBAN" stays uppercase.
 */
package com.calnolor.app.library.base.data.model

import com.squareup.moshi.Json

data class UserInfoBase(
    @field:Json(name = "id")
    val id: String?,
    @field:Json(name = "full_name")
    val fullName: String?,
    @field:Json(name = "phone")
    val phone: String?,
    @field:Json(name = "balance")
    val balance: Long?,
    @field:Json(name = "IBAN")
    val IBAN: String?,
    @field:Json(name = "email")
    val email: String?,
    @field:Json(name = "account_holder")
    val accountHolder: String?,
    @field:Json(name = "is_active")
    val isActive: Boolean
)
