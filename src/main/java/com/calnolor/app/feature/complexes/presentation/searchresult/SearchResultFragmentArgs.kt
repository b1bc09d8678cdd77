/*
 * Holds the search-result screen's navigation arguments and rebuilds them from a Bundle.
 * fromBundle reads each key only when containsKey reports it, and otherwise falls back to the same
 * default the constructor declares, so a Bundle missing keys yields the same object as calling the
 * constructor with those arguments left out. String arguments stay nullable, while numeric and
 * boolean ones always get a value. Nothing is validated: dates, prices and filter lists arrive as
 * raw strings and are not parsed here.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * These defaults must match the fallbacks in fromBundle: guests starts at 1 and isApartment at
 * true, while every other flag and count starts at false or 0 and every string at null.
 */
public data class SearchResultFragmentArgs(
  public val destinationSlug: String? = null,
  public val complexType: String? = null,
  public val complexSlug: String? = null,
  public val checkIn: String? = null,
  public val checkOut: String? = null,
  public val dateOffset: Int = 0,
  public val nights: Int = 0,
  public val guests: Int = 1,
  public val complexTypes: String? = null,
  public val badges: String? = null,
  public val tags: String? = null,
  public val beds: String? = null,
  public val facilities: String? = null,
  public val roomCode: String? = null,
  public val apartmentId: String? = null,
  public val sort: String? = null,
  public val minPrice: String? = null,
  public val maxPrice: String? = null,
  public val destinationName: String? = null,
  public val isHotel: Boolean = false,
  public val isApartment: Boolean = true,
  public val isDorm: Boolean = false,
  public val monthly: Boolean = false,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchResultFragmentArgs {
      // Setting the class loader before any read lets the Bundle unparcel its contents with this
      // class's loader; only strings, ints and booleans are read afterwards.
      bundle.setClassLoader(SearchResultFragmentArgs::class.java.classLoader)
      // For string keys, a present key holding null and an absent key both give null, so the
      // containsKey branch changes nothing for these fields.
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
      val __complexSlug : String?
      if (bundle.containsKey("complexSlug")) {
        __complexSlug = bundle.getString("complexSlug")
      } else {
        __complexSlug = null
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
      // Bundle.getInt returns 0 for a missing key or for a value of another type, so a non-int
      // stored under dateOffset also yields 0.
      val __dateOffset : Int
      if (bundle.containsKey("dateOffset")) {
        __dateOffset = bundle.getInt("dateOffset")
      } else {
        __dateOffset = 0
      }
      val __nights : Int
      if (bundle.containsKey("nights")) {
        __nights = bundle.getInt("nights")
      } else {
        __nights = 0
      }
      // The containsKey check matters here: getInt on an absent key would give 0, but the declared
      // default is 1, so a Bundle without guests yields 1 guest, while one holding guests=3 yields
      // 3.
      val __guests : Int
      if (bundle.containsKey("guests")) {
        __guests = bundle.getInt("guests")
      } else {
        __guests = 1
      }
      val __complexTypes : String?
      if (bundle.containsKey("complexTypes")) {
        __complexTypes = bundle.getString("complexTypes")
      } else {
        __complexTypes = null
      }
      val __badges : String?
      if (bundle.containsKey("badges")) {
        __badges = bundle.getString("badges")
      } else {
        __badges = null
      }
      val __tags : String?
      if (bundle.containsKey("tags")) {
        __tags = bundle.getString("tags")
      } else {
        __tags = null
      }
      val __beds : String?
      if (bundle.containsKey("beds")) {
        __beds = bundle.getString("beds")
      } else {
        __beds = null
      }
      val __facilities : String?
      if (bundle.containsKey("facilities")) {
        __facilities = bundle.getString("facilities")
      } else {
        __facilities = null
      }
      val __roomCode : String?
      if (bundle.containsKey("roomCode")) {
        __roomCode = bundle.getString("roomCode")
      } else {
        __roomCode = null
      }
      val __apartmentId : String?
      if (bundle.containsKey("apartmentId")) {
        __apartmentId = bundle.getString("apartmentId")
      } else {
        __apartmentId = null
      }
      val __sort : String?
      if (bundle.containsKey("sort")) {
        __sort = bundle.getString("sort")
      } else {
        __sort = null
      }
      val __minPrice : String?
      if (bundle.containsKey("minPrice")) {
        __minPrice = bundle.getString("minPrice")
      } else {
        __minPrice = null
      }
      val __maxPrice : String?
      if (bundle.containsKey("maxPrice")) {
        __maxPrice = bundle.getString("maxPrice")
      } else {
        __maxPrice = null
      }
      val __destinationName : String?
      if (bundle.containsKey("destinationName")) {
        __destinationName = bundle.getString("destinationName")
      } else {
        __destinationName = null
      }
      val __isHotel : Boolean
      if (bundle.containsKey("isHotel")) {
        __isHotel = bundle.getBoolean("isHotel")
      } else {
        __isHotel = false
      }
      // The same reasoning as for guests applies: getBoolean on an absent key returns false, so
      // without the check a Bundle lacking isApartment would turn it from its default true to
      // false.
      val __isApartment : Boolean
      if (bundle.containsKey("isApartment")) {
        __isApartment = bundle.getBoolean("isApartment")
      } else {
        __isApartment = true
      }
      val __isDorm : Boolean
      if (bundle.containsKey("isDorm")) {
        __isDorm = bundle.getBoolean("isDorm")
      } else {
        __isDorm = false
      }
      val __monthly : Boolean
      if (bundle.containsKey("monthly")) {
        __monthly = bundle.getBoolean("monthly")
      } else {
        __monthly = false
      }
      // Arguments are passed by position, so their order must follow the constructor's declaration
      // order exactly; swapping two same-typed strings such as minPrice and maxPrice would still
      // compile but would silently exchange their values.
      return SearchResultFragmentArgs(__destinationSlug, __complexType, __complexSlug, __checkIn,
          __checkOut, __dateOffset, __nights, __guests, __complexTypes, __badges, __tags, __beds,
          __facilities, __roomCode, __apartmentId, __sort, __minPrice, __maxPrice, __destinationName,
          __isHotel, __isApartment, __isDorm, __monthly)
    }
  }
}
