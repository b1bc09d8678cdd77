/*
 * Describes the navigation action to login. It packs the phone number, ott and verification flow
 * into the arguments Bundle under fixed string keys. Equality, hashing and the text form all use
 * exactly those three values, so two instances with the same values count as the same action.
 */
package com.calnolor.app.feature.auth.presentation.uservalidation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zoodroom.app.R

internal class ValidationToLoginDirections(
    private val phoneNumber: String,
    private val ott: String,
    private val verificationFlow: String,
) :
    NavDirections {
    override fun getActionId(): Int = R.id.action_validation_to_login
    /**
     * A new Bundle is built on each call, so changing a returned Bundle never affects later calls.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("ott", this.ott)
        result.putString("verificationFlow", this.verificationFlow)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidationToLoginDirections) return false
        if (this.phoneNumber != other.phoneNumber) return false
        if (this.ott != other.ott) return false
        if (this.verificationFlow != other.verificationFlow) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the three hashes with multiplier 31 in the same field order equals compares, so
        // equal instances always share a hash.
        var result = phoneNumber.hashCode()
        result = 31 * result + ott.hashCode()
        result = 31 * result + verificationFlow.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionValidationToLogin(phoneNumber=" + phoneNumber +
                ", ott=" + ott +
                ", verificationFlow=" + verificationFlow +
                ")"
    }
}
