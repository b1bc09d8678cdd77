/*
 * Moshi-mapped per-night entry pairing a night string with price and rawPrice; isDeleted defaults
 * to false when absent.
 */
package com.calnolor.app.feature.profile.data.model.response

import com.squareup.moshi.Json

data class NightPrice(
    @field:Json(name = "night")
    val night: String,
    @field:Json(name = "price")
    val price: Int,
    @field:Json(name = "raw_price")
    val rawPrice: Int,
    @field:Json(name = "is_deleted")
    val isDeleted: Boolean = false
)
