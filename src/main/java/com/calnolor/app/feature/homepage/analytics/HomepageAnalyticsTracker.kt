/*
 * Turns homepage user actions into analytics events and forwards each one to WebEngageEvents. Most
 * methods pass their argument straight through. Only trackSearch adds logic: it maps two flags to
 * an accommodation label and may log a second complex-visit event. The FirebaseEvents argument is
 * taken but not stored.
 */
package com.calnolor.app.feature.homepage.analytics

import com.calnolor.app.feature.homepage.data.model.DestinationDataModel

class HomepageAnalyticsTracker(
    firebaseEvents: FirebaseEvents,
    private val weEvents: WebEngageEvents,
) {
    /**
     * The source string is sent as the "direction" attribute of room and complex visit events.
     */
    enum class TrackingSource(val source: String) {
        SHOW_CASE("showcase"),
        SEARCH("search")
    }

    fun trackSearch(
        destinationType: DestinationDataModel.DestinationType,
        isDorm: Boolean,
        isApartment: Boolean,
    ) {
        // isDorm is checked first, so when both flags are true the label is "dorm"; when both are
        // false it is "hotel".
        val accommodationType = if (isDorm) {
            "dorm"
        } else if (isApartment) {
            "apartment"
        } else {
            "hotel"
        }

        weEvents.trackSearch(destinationType.type, accommodationType)

        // The raw type strings are compared, so a complex destination reached from search also
        // logs complex_visit with direction "search".
        if (destinationType.type == DestinationDataModel.DestinationType.COMPLEX.type) {
            val source = TrackingSource.SEARCH
            weEvents.trackComplexVisit(source)
        }
    }

    fun trackRoomVisit(source: HomepageAnalyticsTracker.TrackingSource) {
        weEvents.trackRoomVisit(source)
    }

    fun trackComplexVisit(source: HomepageAnalyticsTracker.TrackingSource) {
        weEvents.trackComplexVisit(source)
    }

    fun trackBannerInteraction(bannerType: String) {
        weEvents.trackBannerInteraction(bannerType)
    }

    fun trackCityInteraction(cityName: String) {
        weEvents.trackCityInteraction(cityName)
    }
}
