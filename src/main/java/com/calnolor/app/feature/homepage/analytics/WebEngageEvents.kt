/*
 * Builds a string-keyed attribute map for each homepage action and sends it to the WebEngage SDK
 * under a fixed event name. Each method creates a fresh HashMap, so no state is shared between
 * calls. Event names and attribute keys are string literals, and these exact strings are what is
 * recorded.
 */
package com.calnolor.app.feature.homepage.analytics

import com.webengage.sdk.android.Analytics
import java.util.HashMap

class WebEngageEvents(private val analytics: Analytics) {

    /**
     * Both values pass through unchanged; the tracker supplies the destination type string and one
     * of "dorm", "apartment" or "hotel".
     */
    fun trackSearch(destinationType: String, accommodationType: String) {
        val event = HashMap<String, String>().apply {
            this["destination_type"] = destinationType
            this["accommodation_type"] = accommodationType
        }
        analytics.track("search", event)
    }


    /**
     * Only the enum's string is stored, so SHOW_CASE is sent as direction "showcase".
     */
    fun trackRoomVisit(source: HomepageAnalyticsTracker.TrackingSource) {
        val event = HashMap<String, String>().apply {
            this["direction"] = source.source
        }
        analytics.track("room_visit", event)
    }


    /**
     * Uses the same "direction" key as room_visit and differs only in the event name.
     */
    fun trackComplexVisit(source: HomepageAnalyticsTracker.TrackingSource) {
        val event = HashMap<String, String>().apply {
            this["direction"] = source.source
        }
        analytics.track("complex_visit", event)
    }

    fun trackBannerInteraction(bannerType: String) {
        val event = HashMap<String, String>().apply {
            this["banner_type"] = bannerType
        }
        analytics.track("banner_interaction", event)
    }

    fun trackCityInteraction(cityName: String) {
        val event = HashMap<String, String>().apply {
            this["city_name"] = cityName
        }
        analytics.track("city_interaction", event)
    }

}
