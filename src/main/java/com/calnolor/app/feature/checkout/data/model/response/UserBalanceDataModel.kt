/*
 * Response carrying a status code and the user's balance, both non-null integers.
 */
package com.calnolor.app.feature.checkout.data.model.response

import com.squareup.moshi.Json

data class UserBalanceDataModel(
    @field:Json(name = "status")
    val status: Int,
    @field:Json(name = "user_balance")
    val userBalance: Int
)
