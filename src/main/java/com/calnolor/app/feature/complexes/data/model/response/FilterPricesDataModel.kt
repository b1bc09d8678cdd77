/*
 * Holds a price filter's display text with its minimum and maximum prices.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

/**
 * Built without bounds, the range spans 0 to Long.MAX_VALUE; displayText alone may be null.
 */
data class FilterPricesDataModel(
        @field:Json(name = "display_text")
        val displayText: String? = "",
        @field:Json(name = "min_price")
        val min: Long = 0,
        @field:Json(name = "max_price")
        val max: Long = Long.MAX_VALUE
)
