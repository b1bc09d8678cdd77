/*
 * Carries a promotion as a whole-number percent and a count of days, both read from JSON.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class DailyPromotionModel(
        @field:Json(name = "percent")
        val percent: Int,
        @field:Json(name = "days")
        val days: Int
)
