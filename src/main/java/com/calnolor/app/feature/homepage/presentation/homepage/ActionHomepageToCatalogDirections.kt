/*
 * Carries the homepage-to-catalog search parameters and turns them into a Bundle under fixed
 * string keys. The navigation library reads getActionId to choose the navigation action and
 * getArguments for the destination's arguments, so each key must match an argument name the
 * catalog destination declares.
 */
package com.calnolor.app.feature.homepage.presentation.homepage

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zoodroom.app.R

/**
 * complexFilters is an Array, so the generated equals and hashCode compare it by reference rather
 * than by contents.
 */
internal data class ActionHomepageToCatalogDirections(
    val checkIn: String,
    val checkOut: String,
    val destinationSlug: String,
    val destinationName: String,
    val guests: Int,
    val complexFilters: Array<String>,
    val complexType: String?,
    val isHotel: Boolean,
    val isApartment: Boolean,
    val isDorm: Boolean,
    val monthly: Boolean
) : NavDirections {
    override fun getActionId(): Int {
        return R.id.actionHomepageToCatalog
    }

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        bundle.putString("checkIn", this.checkIn)
        bundle.putString("checkOut", this.checkOut)
        bundle.putString("destinationSlug", this.destinationSlug)
        // complexType may be null, and putString then stores null under the key rather than
        // leaving the key out.
        bundle.putString("complexType", this.complexType)
        bundle.putString("destinationName", this.destinationName)
        bundle.putInt("guests", this.guests)
        // The array is sent as a single comma-joined string under "complexTypes", not under the
        // property name; for example ["a","b"] becomes "a,b".
        bundle.putString("complexTypes", this.complexFilters.joinToString(","))
        bundle.putBoolean("isHotel", this.isHotel)
        bundle.putBoolean("isApartment", this.isApartment)
        bundle.putBoolean("isDorm", this.isDorm)
        bundle.putBoolean("monthly", this.monthly)
        return bundle
    }

    /**
     * Overridden so the array prints its elements through contentToString instead of an
     * identity-based array string.
     */
    override fun toString(): String {
        return "ActionHomepageToCatalog(checkIn=$checkIn, checkOut=$checkOut, destinationSlug=$destinationSlug, " +
            "destinationName=$destinationName, guests=$guests, complexFilters=${complexFilters.contentToString()}, " +
            "complexType=$complexType, isHotel=$isHotel, isApartment=$isApartment, isDorm=$isDorm, monthly=$monthly)"
    }
}
