/*
 * Request body for a charge link; Moshi writes amount, fail_url and success_url keys from these
 * fields.
 */
package com.calnolor.app.feature.profile.data.model.request

import com.squareup.moshi.Json

class CreditChargeLinkRequestModel(
    @field:Json(name = "amount") val amount: Long,
    @field:Json(name = "fail_url") val failUrl: String,
    @field:Json(name = "success_url") val successUrl: String
)
