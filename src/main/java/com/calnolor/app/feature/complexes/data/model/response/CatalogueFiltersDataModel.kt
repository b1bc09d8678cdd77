/*
 * Holds the catalogue filter options read from JSON, plus mutable search state kept on the client.
 * The price range and five filter groups arrive from the server. Badges, tags, beds, complex types
 * and facilities all share the CategoryKeyText shape.
 */
package com.calnolor.app.feature.complexes.data.model.response

import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.squareup.moshi.Json

/**
 * Every property has a default, so an empty JSON object yields null filter groups, guests 1,
 * roomNights 0 and all flags false. Because the var fields are constructor parameters, they count
 * in equals and copy.
 */
data class CatalogueFiltersDataModel(
    @field:Json(name = "price") val price: FilterPricesDataModel? = null,

    @field:Json(name = "badges") val badges : CategoryKeyText? = null,
    @field:Json(name = "tags") val tags : CategoryKeyText? = null,
    @field:Json(name = "beds") val beds : CategoryKeyText? = null,
    @field:Json(name = "complex_types") val complexTypes : CategoryKeyText? = null,
    @field:Json(name = "facilities") val facilities : CategoryKeyText? = null,

    // Client-side search state, not part of the JSON payload
    @Transient var destinationSlug: String? = null,
    @Transient var destinationName: String? = null,
    @Transient var destinationType: String? = null,
    @Transient var dateRange : ArrayList<CalendarDate>? = null,
    @Transient var roomNights: Int = 0,
    @Transient var guests: Int = 1,
    @Transient var forBoys : Boolean = false,
    @Transient var monthly : Boolean = false,
    @Transient var isDorm : Boolean = false,
)
