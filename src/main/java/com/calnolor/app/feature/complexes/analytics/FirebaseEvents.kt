/*
 * Builds Firebase Analytics events. Each method packs its arguments into a Bundle under fixed keys
 * and logs it under a fixed event name. Clearing filters is logged as a bare "filters" event with
 * a null Bundle.
 */
package com.calnolor.app.feature.complexes.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.calnolor.app.library.base.enums.SortOrder

class FirebaseEvents(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logCheckoutStart(
        price: Int,
        roomNights: Int
    ) = firebaseAnalytics.run {
        Bundle().apply {
            putInt("room_night", roomNights)
            putInt("price", price)
        }.let { logEvent("checkout_start", it) }
    }

    fun logFiltersCleared() = firebaseAnalytics.run {
        logEvent("filters", null)
    }

    fun logSort(sortType: SortOrder) = firebaseAnalytics.run {
        Bundle().apply {
            putString("type", sortType.value)
        }.let { logEvent("sort", it) }
    }
}
