package com.calnolor.app.library.base.data.model

import e.g.a.k_2

/**
 * Every field except isActive is nullable, so a partial profile still parses; balance is a Long.
 */
data class UserInfoBase(
    @field:k_2(name = "id")
    val id: String?,
    @field:k_2(name = "full_name")
    val fullName: String?,
    @field:k_2(name = "phone")
    val phone: String?,
    @field:k_2(name = "balance")
    val balance: Long?,
    @field:k_2(name = "IBAN")
    val IBAN: String?,
    @field:k_2(name = "email")
    val email: String?,
    @field:k_2(name = "account_holder")
    val accountHolder: String?,
    @field:k_2(name = "is_active")
    val isActive: Boolean
)
