package com.calnolor.app.feature.complexes.data.model.response

import e.g.a.k_2

/**
 * One bed entry. The count is the number of beds of this type.
 */
data class BedDataModel(
    @k_2(name = "type")
    val type: String,
    @k_2(name = "title")
    val title: String,
    @k_2(name = "count")
    val count: Int,
)
