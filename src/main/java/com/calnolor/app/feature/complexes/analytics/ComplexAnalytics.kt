/*
 * Forwards screen analytics to two trackers. Every method calls the WebEngage wrapper. Checkout
 * start, clearing filters and sorting also log to Firebase. The status and source strings of the
 * nested enums become the attribute values sent.
 */
package com.calnolor.app.feature.complexes.analytics

import com.calnolor.app.library.base.enums.SortOrder

class ComplexAnalytics(
    private val firebaseEvents: FirebaseEvents,
    private val weEvents: WebEngageEvents,
) {
    /**
     * trackOrder sends the status string, not the constant name, so changing a string changes the
     * recorded value.
     */
    enum class ResultStatus(val status: String) {
        SUCCESS("success"),
        FAIL("fail")
    }

    /**
     * Each source string is sent as the "direction" or "page" attribute. OTHER_ROOM sends "other".
     */
    enum class VisitSource(val source: String) {
        CATALOG("catalog"),
        ROOM("room"),
        APARTMENT("apartment"),
        OTHER_ROOM("other"),
        COMPLEX("complex"),
        CHECKOUT("checkout"),
        SIMILAR_ROOM("similar_room"),
        SIMILAR_APARTMENT("similar_apartment"),
    }

    fun trackApartmentVisit(source: VisitSource) = weEvents.trackApartmentVisit(source)

    fun trackCheckoutStart(
        price: Int,
        roomNights: Int
    ) {
        // Firebase is logged before WebEngage. The price is an Int here, while pre-order and
        // pre-book take a Long.
        firebaseEvents.logCheckoutStart(price, roomNights)
        return weEvents.trackCheckoutStart(price, roomNights)
    }


    fun trackPreOrder(
        price: Long,
        roomNights: Int,
        discountCode: Boolean
    ) = weEvents.trackPreOrder(price, roomNights, discountCode)


    fun trackListingPage(
        source: VisitSource,
        offset: Int,
        roomNights: Int
    ) = weEvents.trackListingPage(source, offset, roomNights)

    fun trackDiscountCode(status: String) = weEvents.trackDiscountCode(status)

    fun trackFiltersCleared() {
        weEvents.trackFiltersCleared()
        firebaseEvents.logFiltersCleared()

    }

    fun trackMapInteraction() = weEvents.trackMapInteraction()

    fun trackOrder(status: ResultStatus) = weEvents.trackOrder(status.status)

    fun trackPolicyView(policy: String) = weEvents.trackPolicyView(policy)

    fun trackPreBook(
        price: Long,
        roomNights: Int,
        discountCode: Boolean
    ) = weEvents.trackPreBook(price, roomNights, discountCode)

    fun trackRoomVisit(source: VisitSource) {
        weEvents.trackRoomVisit(source)
        // The extra similar_rooms event fires only for SIMILAR_ROOM, after room_visit has been
        // tracked.
        if (source.source == VisitSource.SIMILAR_ROOM.source) weEvents.trackSimilarRooms()

    }

    fun trackSort(sortType: SortOrder) {
        weEvents.trackSort(sortType)
        firebaseEvents.logSort(sortType)

    }
}
