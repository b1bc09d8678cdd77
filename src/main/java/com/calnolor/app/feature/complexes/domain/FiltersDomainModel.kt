/*
 * Holds the catalogue search filters, mostly as mutable fields, and derives a filter count and a
 * flag for whether any filter is set.
 */
package com.calnolor.app.feature.complexes.domain

import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate

data class FiltersDomainModel(
    val isDorm: Boolean = false,
    var destinationSlug: String? = null,
    var destinationName: String? = null,
    var destinationType: String? = null,
    var checkIn: CalendarDate? = null,
    var checkOut: CalendarDate? = null,
    var roomNights: Int = 0,
    var guests: Int = 0,
    var minPrice: Long? = null,
    var maxPrice: Long? = null,
    var badges: MutableList<String> = ArrayList(),
    var tags: MutableList<String> = ArrayList(),
    var facilities: MutableList<String> = ArrayList(),
    val isForBoys: Boolean = false,
    var isMonthly: Boolean = false,
    var beds: MutableList<String> = ArrayList(),
    var complexTypes: MutableList<String> = ArrayList()
) {

    /**
     * Example: badges 1, tags 0, facilities 2, maxPrice set, not a dorm, beds 1, complexTypes 0
     * gives 1+2+0+2+1+1+0 = 7. A constant 2 is always added and minPrice is never counted. For a
     * dorm, a flat 1 replaces beds and complexTypes.
     */
    fun countFilters(): Int = badges.size +
            2 +
            tags.size +
            facilities.size +
            (maxPrice?.let { 1 } ?: 0) +
            (if (!isDorm) (beds.size + complexTypes.size) else 1)

    /**
     * Of the single-value fields, only destinationSlug and maxPrice count; dates, guests, minPrice
     * and the boolean flags are ignored.
     */
    fun hasFilters(): Boolean = listOf<Any?>(
        destinationSlug,
        maxPrice
    ).any { it != null } || listOf(
        badges,
        tags,
        beds,
        complexTypes,
        facilities
    ).any { it.isNotEmpty() }
}
