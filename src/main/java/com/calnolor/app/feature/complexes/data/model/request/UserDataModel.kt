/*
 * Moshi model of a user's account data that converts both ways with UserInfoBase by copying the
 * same eight fields in one fixed order.
 */
package com.calnolor.app.feature.complexes.data.model.request

import com.calnolor.app.library.base.data.model.UserInfoBase
import com.squareup.moshi.Json

data class UserDataModel(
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
) {
    /**
     * Arguments are passed by position, so adding or reordering a field needs matching changes
     * here and in getUserInfoBase.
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
