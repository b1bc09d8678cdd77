/*
 * Holds the homepage search form's state: the forBoys flag, which stay type is selected, image
 * visibilities, and separate destination and complex fields for hotel, dorm and apartment.
 */
package com.calnolor.app.feature.homepage.presentation.homepage.formstate

import android.view.View

/**
 * By default the hotel is selected with its image visible and the dorm image invisible, and
 * nothing here keeps the three selection flags exclusive.
 */
data class FormStateModel(
    val forBoys: Boolean = true,
    val isHotelSelected: Boolean = true,
    val isDormSelected: Boolean = false,
    val isApartmentSelected: Boolean = false,
    val isMonthlyDorm: Boolean = false,
    val dormImageVisibility: Int = View.INVISIBLE,
    val hotelImageVisibility: Int = View.VISIBLE,
    val dormDestinationName: String? = null,
    val dormDestinationSlug: String? = null,
    val dormDestinationType: String? = null,
    val dormComplexSlug: String? = null,
    val hotelDestinationName: String? = null,
    val hotelDestinationSlug: String? = null,
    val hotelDestinationType: String? = null,
    val hotelComplexSlug: String? = null,
    val hotelComplexType: String? = null,
    val apartmentDestinationName: String? = null,
    val apartmentDestinationSlug: String? = null,
    val apartmentDestinationType: String? = null,
    val apartmentComplexSlug: String? = null,
)
