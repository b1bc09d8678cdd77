/*
 * Wraps the search results' navigation actions as NavDirections for a NavController.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

import androidx.navigation.NavDirections

/**
 * The actions that leave the search results: to a complex (or one of its rooms) and to an apartment.
 */
object SearchResultFragmentDirections {
    /**
     * Arguments pass positionally to the directions class, so their order must match it;
     * apartmentId may be null and dates travel as strings.
     */
    fun actionCatalogToApartment(
        city: String, checkIn: String, checkOut: String, apartmentId: String?, guests: Int, fromPayment: Boolean,
    ): NavDirections = ActionCatalogToApartmentDirections(city, checkIn, checkOut, apartmentId, guests, fromPayment)

    /**
     * roomCode may be null; the rest are forwarded in the same order.
     */
    fun actionSearchResultToComplex(
        destinationSlug: String, complexType: String, complexSlug: String, checkIn: String, checkOut: String,
        monthly: Boolean, roomCode: String?, guests: Int, fromPayment: Boolean,
    ): NavDirections = ActionSearchResultToComplexDirections(
        destinationSlug, complexType, complexSlug, checkIn, checkOut, monthly, roomCode, guests, fromPayment,
    )
}
