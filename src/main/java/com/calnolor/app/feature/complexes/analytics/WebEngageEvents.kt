/*
 * Sends WebEngage events. Each method copies its arguments into a fresh HashMap under fixed
 * attribute keys and passes it to track with a fixed event name, or calls track with the name
 * alone when there is nothing to attach. The listing page, sort and filters-cleared events all use
 * the name "filters", so they differ only in the attributes they carry. Checkout start uses the
 * same keys, price and room_night, as its Firebase counterpart.
 */
package com.calnolor.app.feature.complexes.analytics

import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics.VisitSource
import com.calnolor.app.library.base.enums.SortOrder
import com.webengage.sdk.android.Analytics

class WebEngageEvents(private val weAnalytics: Analytics) {
    fun trackApartmentVisit(source: VisitSource) = weAnalytics.run {
        hashMapOf<String, Any>().apply {
            put("direction", source.source)
        }.let {
            track("apartment_visit", it)
        }
    }

    fun trackCheckoutStart(
        price: Int,
        roomNights: Int
    ) = weAnalytics.run {
        // The map is typed String to Any, so it holds only non-null values, and Int and Long
        // prices are stored as boxed numbers.
        hashMapOf<String, Any>().apply {
            put("price", price)
            put("room_night", roomNights)
        }.let {
            track("checkout_start", it)
        }
    }

    fun trackPreOrder(
        price: Long,
        roomNights: Int,
        discountCode: Boolean
    ) = weAnalytics.run {
        hashMapOf<String, Any>().apply {
            put("price", price)
            put("room_night", roomNights)
            put("discount_code", discountCode)
        }.let {
            track("pre_order", it)
        }
    }

    fun trackListingPage(
        source: VisitSource,
        offset: Int,
        roomNights: Int
    ) = weAnalytics.run {
        hashMapOf<String, Any>().apply {
            // The listing page puts its source under "page", not under "direction" as room and
            // apartment visits do, and is tracked as a "filters" event.
            put("page", source.source)
            put("offset", offset)
            put("room_night", roomNights)
        }.let {
            track("filters", it)
        }
    }

    fun trackDiscountCode(status: String) = weAnalytics.run {
        hashMapOf<String, Any>().apply {
            put("status", status)
        }.let {
            track("discount_code", it)
        }
    }

    /**
     * Having no attribute map is the only thing that separates this "filters" event from the
     * listing-page and sort events.
     */
    fun trackFiltersCleared() = weAnalytics.track("filters")

    fun trackMapInteraction() = weAnalytics.track("map_interaction")


    fun trackOrder(status: String) = weAnalytics.run {
        hashMapOf<String, Any>().apply {
            put("status", status)
        }.let {
            track("order", it)
        }
    }

    fun trackPolicyView(policy: String) = weAnalytics.run {
        hashMapOf<String, Any>().apply {
            put("type", policy)
        }.let {
            track("rules", it)
        }
    }

    fun trackPreBook(
        price: Long,
        roomNights: Int,
        discountCode: Boolean
    ) = weAnalytics.run {
        hashMapOf<String, Any>().apply {
            put("price", price)
            put("room_night", roomNights)
            put("discount_code", discountCode)
        }.let {
            track("pre_book", it)
        }
    }

    fun trackRoomVisit(source: VisitSource) = weAnalytics.run {
        hashMapOf<String, Any>().apply {
            put("direction", source.source)
        }.let {
            track("room_visit", it)
        }
    }

    /**
     * ComplexAnalytics.trackRoomVisit calls this after room_visit when the source is SIMILAR_ROOM.
     */
    fun trackSimilarRooms() = weAnalytics.run {
        track("similar_rooms")
    }

    fun trackSort(sortType: SortOrder) = weAnalytics.run {
        hashMapOf<String, Any>().apply {
            // Sort is tracked as a "filters" event, marked by a "type" attribute that holds the
            // sort order's value.
            put("type", sortType.value)
        }.let {
            track("filters", it)
        }
    }
}
