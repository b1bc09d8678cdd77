/*
 * Holds the apartment screen's navigation arguments and rebuilds them from a Bundle. Only city is
 * required; every other missing key falls back to its default, so a bundle holding just city
 * yields guests 1, fromPayment false and null apartmentId, checkIn and checkOut.
 */
package com.calnolor.app.feature.complexes.presentation.apartment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ApartmentFragmentArgs(
    val city: String,
    val apartmentId: String? = null,
    val guests: Int = 1,
    val checkIn: String? = null,
    val checkOut: String? = null,
    val fromPayment: Boolean = false,
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApartmentFragmentArgs {
            // Sets the class loader before any key is read, so values the bundle unparcels are
            // loaded with this class's loader.
            bundle.classLoader = ApartmentFragmentArgs::class.java.classLoader
            val __apartmentId : String?
            if (bundle.containsKey("apartmentId")) {
                __apartmentId = bundle.getString("apartmentId")
            } else {
                __apartmentId = null
            }
            val __city : String?
            if (bundle.containsKey("city")) {
                __city = bundle.getString("city")
                // A present city key holding null still fails, so city is never null in the
                // result.
                if (__city == null) {
                    throw IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
            }
            val __guests : Int
            // Only a missing guests key gives 1; a present key is read as an Int as stored.
            if (bundle.containsKey("guests")) {
                __guests = bundle.getInt("guests")
            } else {
                __guests = 1
            }
            val __checkIn : String?
            if (bundle.containsKey("checkIn")) {
                __checkIn = bundle.getString("checkIn")
            } else {
                __checkIn = null
            }
            val __checkOut : String?
            if (bundle.containsKey("checkOut")) {
                __checkOut = bundle.getString("checkOut")
            } else {
                __checkOut = null
            }
            val __fromPayment : Boolean
            if (bundle.containsKey("fromPayment")) {
                __fromPayment = bundle.getBoolean("fromPayment")
            } else {
                __fromPayment = false
            }
            // Arguments go in constructor order, city first and then apartmentId, which differs
            // from the order the keys are read above.
            return ApartmentFragmentArgs(__city, __apartmentId, __guests, __checkIn, __checkOut, __fromPayment)
        }
    }
}
