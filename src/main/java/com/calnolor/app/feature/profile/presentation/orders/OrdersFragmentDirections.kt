/*
 * Builds NavDirections for the two actions that leave the orders screen. The companion functions
 * fill in defaults and wrap the values in private action classes. Each class reports its action id
 * from the app module's R and packs its fields into a new Bundle. The classes also define value
 * equality, hashing and toString.
 */
package com.calnolor.app.feature.profile.presentation.orders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zoodroom.app.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class OrdersFragmentDirections private constructor() {
  companion object {
    /**
     * When a caller omits them, roomCode is null, guests is 1 and fromPayment is false.
     */
    fun actionOrdersToComplex(
      destinationSlug: String,
      complexType: String,
      complexSlug: String,
      checkIn: String,
      checkOut: String,
      monthly: Boolean,
      roomCode: String? = null,
      guests: Int = 1,
      fromPayment: Boolean = false
    ): NavDirections =
        ActionOrdersToComplex(destinationSlug,complexType,complexSlug,checkIn,checkOut,monthly,roomCode,guests,fromPayment)

    fun actionOrdersToApartment(
      apartmentId: String,
      city: String,
      checkIn: String,
      checkOut: String,
      guests: Int = 1,
      fromPayment: Boolean = false
    ): NavDirections =
        ActionOrdersToApartment(apartmentId,city,checkIn,checkOut,guests,fromPayment)
  }

  private class ActionOrdersToComplex(
    private val destinationSlug: String,
    private val complexType: String,
    private val complexSlug: String,
    private val checkIn: String,
    private val checkOut: String,
    private val monthly: Boolean,
    private val roomCode: String?,
    private val guests: Int,
    private val fromPayment: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionOrdersToComplex

    /**
     * The keys must match the argument names the complex destination reads; a null roomCode is
     * stored as a null string under "roomCode".
     */
    override fun getArguments(): Bundle = Bundle().let {
        it.putString("destinationSlug", destinationSlug)
        it.putString("complexType", complexType)
        it.putString("complexSlug", complexSlug)
        it.putString("roomCode", roomCode)
        it.putInt("guests", guests)
        it.putString("checkIn", checkIn)
        it.putString("checkOut", checkOut)
        it.putBoolean("monthly", monthly)
        it.putBoolean("fromPayment", fromPayment)
        it
    }

    /**
     * Two actions are equal only if they are the same runtime class and all nine fields match; a
     * null argument fails the javaClass check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionOrdersToComplex

        if (destinationSlug != other.destinationSlug) return false
        if (complexType != other.complexType) return false
        if (complexSlug != other.complexSlug) return false
        if (checkIn != other.checkIn) return false
        if (checkOut != other.checkOut) return false
        if (monthly != other.monthly) return false
        if (roomCode != other.roomCode) return false
        if (guests != other.guests) return false
        if (fromPayment != other.fromPayment) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order as result = 31 * result + fieldHash, with booleans
        // counted as 1 or 0, so equal actions always hash alike.
        var result = destinationSlug.hashCode()
        result = 31 * result + complexType.hashCode()
        result = 31 * result + complexSlug.hashCode()
        result = 31 * result + checkIn.hashCode()
        result = 31 * result + checkOut.hashCode()
        result = 31 * result + (if (monthly) 1 else 0)
        // For a null roomCode, Kotlin's nullable hashCode returns 0, so this line never throws.
        result = 31 * result + roomCode.hashCode()
        result = 31 * result + guests
        result = 31 * result + (if (fromPayment) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ActionOrdersToComplex(destinationSlug=$destinationSlug, complexType=$complexType, complexSlug=$complexSlug, checkIn=$checkIn, checkOut=$checkOut, monthly=$monthly, roomCode=$roomCode, guests=$guests, fromPayment=$fromPayment)"
    }


  }

  private class ActionOrdersToApartment(
    private val apartmentId: String,
    private val city: String,
    private val checkIn: String,
    private val checkOut: String,
    private val guests: Int,
    private val fromPayment: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionOrdersToApartment

    /**
     * Packs all six fields; guests = 2 becomes putInt("guests", 2).
     */
    override fun getArguments(): Bundle = Bundle().let {
        it.putString("apartmentId", apartmentId)
        it.putString("city", city)
        it.putInt("guests", guests)
        it.putString("checkIn", checkIn)
        it.putString("checkOut", checkOut)
        it.putBoolean("fromPayment", fromPayment)
        it
    }

    /**
     * Compares all six fields after the same class check as the complex action.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionOrdersToApartment

        if (apartmentId != other.apartmentId) return false
        if (city != other.city) return false
        if (checkIn != other.checkIn) return false
        if (checkOut != other.checkOut) return false
        if (guests != other.guests) return false
        if (fromPayment != other.fromPayment) return false

        return true
    }

    /**
     * Uses the same 31-fold; for example, when guests is 3 and fromPayment is true, the last two
     * steps add 3 and then 1.
     */
    override fun hashCode(): Int {
        var result = apartmentId.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + checkIn.hashCode()
        result = 31 * result + checkOut.hashCode()
        result = 31 * result + guests
        result = 31 * result + (if (fromPayment) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ActionOrdersToApartment(apartmentId=$apartmentId, city=$city, checkIn=$checkIn, checkOut=$checkOut, guests=$guests, fromPayment=$fromPayment)"
    }


  }
}
