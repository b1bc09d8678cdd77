package com.calnolor.app.feature.complexes.data.model.response

import e.g.a.k_2

/**
 * Availability, prices and the daily promotion list are all required fields here.
 */
data class RoomAvailabilityDataModel(
    @k_2(name = "is_available")
    val isAvailable: Boolean,

    @k_2(name = "prices")
    val prices: PricesDataModel,

    @k_2(name = "daily_promotions")
    val dailyPromotions: List<DailyPromotionModel>
)
