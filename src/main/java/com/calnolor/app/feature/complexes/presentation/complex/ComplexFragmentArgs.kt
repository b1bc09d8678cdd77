/*
 * Holds the navigation arguments of the complex screen and rebuilds them from a Bundle. fromBundle
 * checks each key on its own. complexSlug is required and must be non-null. An absent optional key
 * falls back to the constructor's default: null strings, one guest, false flags. An optional
 * string key that is present but maps to null gives null.
 */
package com.calnolor.app.feature.complexes.presentation.complex

import android.os.Bundle
import androidx.navigation.NavArgs

data class ComplexFragmentArgs(
  val complexSlug: String,
  val destinationSlug: String? = null,
  val complexType: String? = null,
  val roomCode: String? = null,
  val guests: Int = 1,
  val checkIn: String? = null,
  val checkOut: String? = null,
  val monthly: Boolean = false,
  val fromPayment: Boolean = false
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ComplexFragmentArgs {
      // The bundle gets this class's loader before any value is read, so that parcelled values are
      // unpacked with the app's classes.
      bundle.classLoader = ComplexFragmentArgs::class.java.getClassLoader()
      val __destinationSlug : String?
      if (bundle.containsKey("destinationSlug")) {
        __destinationSlug = bundle.getString("destinationSlug")
      } else {
        __destinationSlug = null
      }
      val __complexType : String?
      if (bundle.containsKey("complexType")) {
        __complexType = bundle.getString("complexType")
      } else {
        __complexType = null
      }
      // A missing key and a key mapped to null both throw IllegalArgumentException, so no null
      // slug gets past this point.
      val __complexSlug : String?
      if (bundle.containsKey("complexSlug")) {
        __complexSlug = bundle.getString("complexSlug")
        if (__complexSlug == null) {
          throw IllegalArgumentException("Argument \"complexSlug\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"complexSlug\" is missing and does not have an android:defaultValue")
      }
      val __roomCode : String?
      if (bundle.containsKey("roomCode")) {
        __roomCode = bundle.getString("roomCode")
      } else {
        __roomCode = null
      }
      val __guests : Int
      if (bundle.containsKey("guests")) {
        // getInt returns 0 when the key holds a value that is not an Int, so the default of 1
        // applies only when the key is absent.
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
      val __monthly : Boolean
      if (bundle.containsKey("monthly")) {
        __monthly = bundle.getBoolean("monthly")
      } else {
        __monthly = false
      }
      val __fromPayment : Boolean
      if (bundle.containsKey("fromPayment")) {
        __fromPayment = bundle.getBoolean("fromPayment")
      } else {
        __fromPayment = false
      }
      // The values are passed by position in constructor order, with complexSlug first even though
      // it is read third. Reordering the constructor parameters requires changing this call to
      // match.
      return ComplexFragmentArgs(__complexSlug, __destinationSlug, __complexType, __roomCode,
          __guests, __checkIn, __checkOut, __monthly, __fromPayment)
    }
  }
}
