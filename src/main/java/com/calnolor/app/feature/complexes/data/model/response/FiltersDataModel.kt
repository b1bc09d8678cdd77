/*
 * Groups the filter options in a response: a price range and the list of complex types.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.squareup.moshi.Json

data class FiltersDataModel(
        @field:Json(name = "price")
        val priceRange: PriceRangeDataModel,
        @field:Json(name = "complex_types")
        val complexTypes: List<ComplexTypeDataModel>,
)
