/*
 * Pairs a rule's title with whether it is allowed, read from the is_permissible key.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class ApartmentComplexRuleDataModel(
    @field:Json(name = "title")
    val title: String,
    @field:Json(name = "is_permissible")
    val permissible: Boolean
)
