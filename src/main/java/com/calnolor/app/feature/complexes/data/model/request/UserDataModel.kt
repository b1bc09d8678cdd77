package com.calnolor.app.feature.complexes.data.model.request

import com.calnolor.app.library.base.data.model.UserInfoBase
import com.squareup.moshi.Json

data class UserDataModel(
    @Json(name = "id")
    val id: String?,
    @Json(name = "full_name")
    val fullName: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "balance")
    val balance: Long?,
    @Json(name = "IBAN")
    val IBAN: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "account_holder")
    val accountHolder: String?,
    @Json(name = "is_active")
    val isActive: Boolean
) {
    /**
     * Copies every field of a UserInfoBase in order, and getUserInfoBase builds one back from the
     * same fields.
     */
    constructor(u: UserInfoBase) : this(
        u.id,
        u.fullName,
        u.phone,
        u.balance,
        u.IBAN,
        u.email,
        u.accountHolder,
        u.isActive
    ) {

    }

    fun getUserInfoBase() = UserInfoBase(id, fullName, phone, balance, IBAN, email, accountHolder, isActive)
}
