/*
 * Holds the minimum and maximum price from JSON as required Long values.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class PriceRangeDataModel(
    @field:Json(name = "min")
    val min: Long,

    @field:Json(name = "max")
    val max: Long
)
