/*
 * Keeps the last search for each stay kind (hotel, dorm, apartment) under keys prefixed with that
 * kind. It also keeps shared check-in and check-out dates and the recent-searches JSON, all in one
 * private file. Each save method writes its kind's keys in one edit batch, so a kind's slug, name
 * and type read back by the getters come from the same save. Dates are stored as the text of
 * CalendarDate.toGrgString and read back with CalendarDate.parse, so those two must keep the same
 * format.
 */
package com.calnolor.app.library.base.utils.preferences

import android.content.Context
import android.content.SharedPreferences
import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate

/**
 * The user's last searches: the destination picked for each kind of stay, the dates, and the
 * recent searches of the destination dialog.
 */
class SearchPrefs(context: Context) : PrefsBase() {

    override val prefs: SharedPreferences =
        context.getSharedPreferences("SEARCH_PREFS", Context.MODE_PRIVATE)

    /**
     * Exposes the same SharedPreferences instance, so code outside this class can read keys or
     * listen for changes, for instance through StringPrefLiveData on RECENT_SEARCHES_JSON.
     */
    val preferences: SharedPreferences get() = prefs

    val hotelDestinationName get() = getString("HOTEL_DESTINATION_NAME")
    val hotelDestinationSlug get() = getString("HOTEL_DESTINATION_SLUG")
    val hotelDestinationType get() = getString("HOTEL_DESTINATION_TYPE")
    val hotelComplexSlug get() = getString("HOTEL_COMPLEX_SLUG")
    val hotelComplexType get() = getString("HOTEL_COMPLEX_TYPE")
    val dormDestinationName get() = getString("DORM_DESTINATION_NAME")
    val dormDestinationSlug get() = getString("DORM_DESTINATION_SLUG")
    val dormDestinationType get() = getString("DORM_DESTINATION_TYPE")
    val dormComplexSlug get() = getString("DORM_COMPLEX_SLUG")
    /**
     * Unlike getBoolean's default, an unset value reads as true here, so this is true until a dorm
     * search is saved.
     */
    val isDormForBoys get() = prefs.getBoolean("DORM_FOR_BOYS", true)
    val apartmentDestinationName get() = getString("APARTMENT_DESTINATION_NAME")
    val apartmentDestinationSlug get() = getString("APARTMENT_DESTINATION_SLUG")
    val apartmentDestinationType get() = getString("APARTMENT_DESTINATION_TYPE")
    val apartmentComplexSlug get() = getString("APARTMENT_COMPLEX_SLUG")
    /**
     * Null when no check-in was saved; otherwise whatever CalendarDate.parse makes of the stored
     * text.
     */
    val checkInDate get() = getString("CHECK_IN")?.let { CalendarDate.parse(it) }
    val checkOutDate get() = getString("CHECK_OUT")?.let { CalendarDate.parse(it) }

    /** Whether a destination was ever picked for any kind of stay. */
    fun hasSavedSearch() = listOf("HOTEL", "DORM", "APARTMENT").any { prefs.contains("${it}_DESTINATION_SLUG") }

    /**
     * A null argument removes its key, as putString does with null. A null slug therefore also
     * stops hasSavedSearch from counting hotels.
     */
    fun saveHotelSearch(slug: String?, name: String?, type: String?, complexSlug: String?, complexType: String?) = edit {
        putString("HOTEL_DESTINATION_SLUG", slug)
        putString("HOTEL_DESTINATION_NAME", name)
        putString("HOTEL_DESTINATION_TYPE", type)
        putString("HOTEL_COMPLEX_SLUG", complexSlug)
        putString("HOTEL_COMPLEX_TYPE", complexType)
    }

    /**
     * forBoys is always written, so after any dorm save the default of true no longer applies.
     */
    fun saveDormSearch(slug: String?, name: String?, type: String?, complexSlug: String?, forBoys: Boolean) = edit {
        putString("DORM_DESTINATION_SLUG", slug)
        putString("DORM_DESTINATION_NAME", name)
        putString("DORM_DESTINATION_TYPE", type)
        putString("DORM_COMPLEX_SLUG", complexSlug)
        putBoolean("DORM_FOR_BOYS", forBoys)
    }

    /**
     * Apartments store no complex type and no gender flag, unlike hotels and dorms.
     */
    fun saveApartmentSearch(slug: String?, name: String?, type: String?, complexSlug: String?) = edit {
        putString("APARTMENT_DESTINATION_SLUG", slug)
        putString("APARTMENT_DESTINATION_NAME", name)
        putString("APARTMENT_DESTINATION_TYPE", type)
        putString("APARTMENT_COMPLEX_SLUG", complexSlug)
    }

    /**
     * Check-in and check-out are shared by all stay kinds and saved separately, each in its own
     * batch.
     */
    fun saveCheckIn(date: CalendarDate) = edit { putString("CHECK_IN", date.toGrgString()) }

    fun saveCheckOut(date: CalendarDate) = edit { putString("CHECK_OUT", date.toGrgString()) }

    /**
     * The JSON is stored as given, without checks. No getter here reads it, so it is read through
     * preferences or getString with the key RECENT_SEARCHES_JSON.
     */
    fun saveRecentSearches(json: String) = edit { putString("RECENT_SEARCHES_JSON", json) }
}
