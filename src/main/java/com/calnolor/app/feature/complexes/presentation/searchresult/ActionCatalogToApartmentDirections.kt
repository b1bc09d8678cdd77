/*
 * Bundles the arguments for the catalog-to-apartment navigation action: NavController.navigate
 * reads getActionId and getArguments from it, and the destination looks each value up by the key
 * strings used here, so renaming a key breaks that lookup.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

import android.os.Bundle

import androidx.navigation.NavDirections

import com.zoodroom.app.R

internal data class ActionCatalogToApartmentDirections(
  public val city: String,
  public val checkIn: String,
  public val checkOut: String,
  public val apartmentId: String?,
  public val guests: Int,
  public val fromPayment: Boolean,
) : NavDirections {
  public override fun getActionId(): Int = R.id.actionCatalogToApartment

  public override fun getArguments(): Bundle {
      val result = Bundle()
      // A null apartmentId is still written, so the key is present with a null value rather than
      // absent.
      result.putString("apartmentId", this.apartmentId)
      result.putString("city", this.city)
      result.putInt("guests", this.guests)
      result.putString("checkIn", this.checkIn)
      result.putString("checkOut", this.checkOut)
      result.putBoolean("fromPayment", this.fromPayment)
      return result
    }

  // Uses the navigation action's name rather than the class name.
  public override fun toString(): String =
    "ActionCatalogToApartment(city=$city, checkIn=$checkIn, checkOut=$checkOut, apartmentId=$apartmentId, guests=$guests, fromPayment=$fromPayment)"
}
