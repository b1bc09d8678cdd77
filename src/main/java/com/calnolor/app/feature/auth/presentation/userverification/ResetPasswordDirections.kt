/*
 * Builds the navigation action from verification to reset password, carrying the user's full name
 * as its only string argument under the key "fullName".
 */
package com.calnolor.app.feature.auth.presentation.userverification

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zoodroom.app.R

internal data class ResetPasswordDirections(private val fullName: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_verification_to_resetPassword

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("fullName",this.fullName)
            return result
        }

    override fun toString(): String = "ActionVerificationToResetPassword(fullName=$fullName)"
}
