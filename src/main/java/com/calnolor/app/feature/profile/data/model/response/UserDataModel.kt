/*
 * Moshi-mapped user profile response whose userInfoBase property builds a UserInfoBase from some
 * of its fields on each read.
 */
package com.calnolor.app.feature.profile.data.model.response

import com.calnolor.app.library.base.data.model.UserInfoBase

import com.squareup.moshi.Json

data class UserDataModel(
    @field:Json(name = "id") val id: String?,
    @field:Json(name = "full_name") val fullName: String?,
    @field:Json(name = "phone") val phone: String?,
    @field:Json(name = "balance") val balance: Long?,
    @field:Json(name = "gift_balance") val giftBalance: Long?,
    @field:Json(name = "paid_balance") val paidBalance: Long?,
    @field:Json(name = "IBAN") val IBAN: String?,
    @field:Json(name = "email") val email: String?,
    @field:Json(name = "account_holder") val accountHolder: String?,
    @field:Json(name = "is_active") val isActive: Boolean,
    @field:Json(name = "referral_code") val referralCode: String,
) {
    /**
     * A new UserInfoBase is built on every access from positional arguments, so their order must
     * match that constructor; giftBalance, paidBalance and referralCode are not passed.
     */
    val userInfoBase: UserInfoBase
        get() = UserInfoBase(
            id,
            fullName,
            phone,
            balance,
            IBAN,
            email,
            accountHolder,
            isActive,
        )
}
