package com.calnolor.app.feature.complexes.data.model.response

import e.g.a.k_2

/**
 * Both bounds are required Long values taken from the min and max keys.
 */
data class PriceRangeDataModel(
    @k_2(name = "min")
    val min: Long,

    @k_2(name = "max")
    val max: Long
)
