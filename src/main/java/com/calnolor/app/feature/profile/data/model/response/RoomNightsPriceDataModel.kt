/*
 * Moshi-mapped stay price response with integer total, discount, promotion and raw total, plus a
 * per-night list of NightPrice entries.
 */
package com.calnolor.app.feature.profile.data.model.response

import com.squareup.moshi.Json

data class RoomNightsPriceDataModel(
    @field:Json(name = "total") val total: Int,
    @field:Json(name = "discount") val discount: Int,
    @field:Json(name = "nights") val nights: List<NightPrice>,
    @field:Json(name = "total_raw_price") val totalRawPrice: Int,
    @field:Json(name = "promotion") val promotion: Int,
)
