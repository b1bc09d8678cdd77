package com.calnolor.app.feature.complexes.data.model.response

import e.g.a.k_2

/**
 * Each amount is a nullable Int, so a missing price stays null rather than zero.
 */
data class PricesDataModel(
    @k_2(name = "total")
    val total: Int?,

    @k_2(name = "per_night")
    val perNight: Int?,

    @k_2(name = "promotion")
    val promotion: Int?,

    @k_2(name = "raw_price")
    val rawPrice: Int?
)
