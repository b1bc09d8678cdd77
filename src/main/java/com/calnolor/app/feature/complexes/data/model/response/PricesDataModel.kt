/*
 * Holds a price breakdown from JSON: total, per-night, promotion and raw price, each an optional
 * Int.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class PricesDataModel(
    @field:Json(name = "total")
    val total: Int?,

    @field:Json(name = "per_night")
    val perNight: Int?,

    @field:Json(name = "promotion")
    val promotion: Int?,

    @field:Json(name = "raw_price")
    val rawPrice: Int?
)
