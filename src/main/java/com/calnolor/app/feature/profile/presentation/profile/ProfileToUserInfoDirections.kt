/*
 * Carries the five profile strings used to navigate from the profile screen to the user info
 * screen. The target action comes from getActionId, and each value travels in the argument Bundle
 * under a key spelled like its property.
 */
package com.calnolor.app.feature.profile.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zoodroom.app.R

internal data class ProfileToUserInfoDirections(
    val phoneNumber: String,
    val fullName: String,
    val email: String,
    val accountOwner: String,
    val iBAN: String
) : NavDirections {
    override fun getActionId(): Int = R.id.action_profile_to_user_info

    /**
     * The keys must match the argument names the destination reads. All five fields are non-null
     * Strings, so every key is always present, even when its value is empty.
     */
    override fun getArguments(): Bundle = Bundle().apply {
            putString("phoneNumber", this@ProfileToUserInfoDirections.phoneNumber)
            putString("fullName", this@ProfileToUserInfoDirections.fullName)
            putString("email", this@ProfileToUserInfoDirections.email)
            putString("accountOwner", this@ProfileToUserInfoDirections.accountOwner)
            putString("iBAN", this@ProfileToUserInfoDirections.iBAN)
        }

    override fun toString(): String =
        "ActionProfileToUserInfo(phoneNumber=$phoneNumber, fullName=$fullName, email=$email, " +
            "accountOwner=$accountOwner, iBAN=$iBAN)"
}
