/*
 * Carries one stay search: destination, dates, guests, sort order, price bounds and the chosen
 * list filters. isSearchable lets a search run only once destination and dates are set, and
 * applyFilter edits the request when one applied filter is dropped. Because the class is
 * Serializable, every field type, CalendarDate and SortOrder included, must be serializable for
 * writing it out to succeed. As a data class its copy() is shallow, so a copy shares the same
 * MutableList filter instances with its source.
 */
package com.calnolor.app.cart.model

import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import com.calnolor.app.library.base.enums.SortOrder

import java.io.Serializable

/**
 * The defaults describe an empty search: one guest, zero nights, ascending price, no price bounds
 * and empty filter lists.
 */
data class SearchRequest(
    var destinationName: String? = null,
    var destinationSlug: String? = null,
    var destinationType: String? = null,
    var checkIn: CalendarDate? = null,
    var checkOut: CalendarDate? = null,
    var guests: Int = 1,
    var roomNights: Int = 0,
    var sort: SortOrder = SortOrder.PRICE_ASC,
    var monthly: Boolean = false,
    var minPrice: Long? = null,
    var maxPrice: Long? = null,
    var complexesSlugs: MutableList<String> = mutableListOf(),
    var complexFilters: MutableList<String> = mutableListOf(),
    var badges: MutableList<String> = mutableListOf(),
    var offers: MutableList<String> = mutableListOf(),
    var beds: MutableList<String> = mutableListOf(),
    var facilities: MutableList<String> = mutableListOf()

) : Serializable {

    /**
     * Only searchable with a non-empty destination name, a non-blank slug, and both dates set.
     */
    fun isSearchable(): Boolean =
        !destinationName.isNullOrEmpty() && !destinationSlug.isNullOrBlank() && checkIn != null && checkOut != null


    // Sets a price bound, or removes the filter from the first list that contains it.
    fun applyFilter(filter: String, value: Long, pair: Long) {

        // min_price takes value and max_price takes pair; the other argument is ignored in each
        // case.
        if (filter == "min_price") {
            minPrice = value
        }  else if (filter == "max_price") {
            maxPrice = pair
        } else {
            // Lists are checked in this order and only the first match is removed; a filter in no
            // list changes nothing.
            badges.firstOrNull { it == filter }?.let { badges.remove(it); return }
            // remove(it) drops only the first equal element, so a key stored twice in beds loses
            // one copy. The return inside each let ends the call, so a key present in both offers
            // and facilities is removed from offers only.
            offers.firstOrNull { it == filter }?.let { offers.remove(it); return }
            beds.firstOrNull { it == filter }?.let { beds.remove(it); return }
            complexFilters.firstOrNull { it == filter }?.let { complexFilters.remove(it); return }
            facilities.firstOrNull { it == filter }?.let { facilities.remove(it); return }
        }
    }


}
