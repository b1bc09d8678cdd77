package com.calnolor.app.feature.complexes.data.model.response

import com.calnolor.app.library.base.view.calendar.model.CalendarDate
import e.g.a.k_2

data class CatalogueFiltersDataModel(
    @field:k_2(name = "price") val price: FilterPricesDataModel? = null,

    @field:k_2(name = "badges") val badges : CategoryKeyText? = null,
    @field:k_2(name = "tags") val tags : CategoryKeyText? = null,
    @field:k_2(name = "beds") val beds : CategoryKeyText? = null,
    @field:k_2(name = "complex_types") val complexTypes : CategoryKeyText? = null,
    @field:k_2(name = "facilities") val facilities : CategoryKeyText? = null,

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
