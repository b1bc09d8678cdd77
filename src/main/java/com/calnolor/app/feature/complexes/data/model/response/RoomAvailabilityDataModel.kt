/*
 * Combines a room's availability flag, its price breakdown and a list of daily promotions parsed
 * from JSON.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class RoomAvailabilityDataModel(
    @field:Json(name = "is_available")
    val isAvailable: Boolean,

    @field:Json(name = "prices")
    val prices: PricesDataModel,

    @field:Json(name = "daily_promotions")
    val dailyPromotions: List<DailyPromotionModel>
)
