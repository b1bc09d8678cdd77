/*
 * Carries the slug and complex type of the complex an apartment entry belongs to.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class ApartmentComplexDataModel(
    @field:Json(name = "slug")
    val slug: String = "",
    @field:Json(name = "complex_type")
    val complexType: String = ""
)
