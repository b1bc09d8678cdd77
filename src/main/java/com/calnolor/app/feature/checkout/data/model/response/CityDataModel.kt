/*
 * City data nested in the checkout response; province_name may be absent, so province is nullable.
 */
package com.calnolor.app.feature.checkout.data.model.response

import com.squareup.moshi.Json

data class CityDataModel(
    @field:Json(name = "name")
    val name: String,
    @field:Json(name = "slug")
    val slug: String,
    @field:Json(name = "province_name")
    val province: String? = null
)
