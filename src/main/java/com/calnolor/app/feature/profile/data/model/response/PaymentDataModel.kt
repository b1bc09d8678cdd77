/*
 * Holds a payment's id and reference code, both decoded by Moshi as non-null strings.
 */
package com.calnolor.app.feature.profile.data.model.response

import com.squareup.moshi.Json

data class PaymentDataModel(
    @field:Json(name = "id")
    val id: String,
    @field:Json(name = "reference_code")
    val referenceCode: String
)
