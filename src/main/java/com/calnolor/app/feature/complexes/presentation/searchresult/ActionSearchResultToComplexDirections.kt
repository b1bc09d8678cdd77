/*
 * Bundles the nine arguments for the search-result-to-complex navigation action: navigation reads
 * the action id and the Bundle from getArguments, and the destination finds each value by these
 * key strings, so keys and value types must stay in step with what it reads.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

import android.os.Bundle

import androidx.navigation.NavDirections

import com.zoodroom.app.R

internal data class ActionSearchResultToComplexDirections(
  public val destinationSlug: String,
  public val complexType: String,
  public val complexSlug: String,
  public val checkIn: String,
  public val checkOut: String,
  public val monthly: Boolean,
  public val roomCode: String?,
  public val guests: Int,
  public val fromPayment: Boolean,
) : NavDirections {
  public override fun getActionId(): Int = R.id.actionSearchResultToComplex

  public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("destinationSlug", this.destinationSlug)
      result.putString("complexType", this.complexType)
      result.putString("complexSlug", this.complexSlug)
      // roomCode may be null; putString still records the key, holding null.
      result.putString("roomCode", this.roomCode)
      result.putInt("guests", this.guests)
      result.putString("checkIn", this.checkIn)
      result.putString("checkOut", this.checkOut)
      // Primitive values are stored as they are, so guests and both flags always reach the Bundle,
      // even when zero or false.
      result.putBoolean("monthly", this.monthly)
      result.putBoolean("fromPayment", this.fromPayment)
      return result
    }

  // Uses the navigation action's name rather than the class name.
  public override fun toString(): String =
    "ActionSearchResultToComplex(destinationSlug=$destinationSlug, complexType=$complexType, complexSlug=$complexSlug, checkIn=$checkIn, checkOut=$checkOut, monthly=$monthly, roomCode=$roomCode, guests=$guests, fromPayment=$fromPayment)"
}
