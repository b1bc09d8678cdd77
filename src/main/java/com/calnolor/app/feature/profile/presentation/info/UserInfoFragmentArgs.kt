/*
 * fromBundle reads five strings from a Bundle in the constructor's positional order, and no key is
 * required to be present.
 */
package com.calnolor.app.feature.profile.presentation.info

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the user info screen, under the keys ProfileToUserInfoDirections writes;
 * a missing value reads as an empty text.
 */
data class UserInfoFragmentArgs(
    val phoneNumber: String = "",
    val fullName: String = "",
    val email: String = "",
    val accountOwner: String = "",
    val IBAN: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserInfoFragmentArgs {
            bundle.classLoader = UserInfoFragmentArgs::class.java.classLoader
            fun text(key: String) = bundle.getString(key) ?: ""
            // IBAN is read under the key "iBAN", so whatever writes the bundle must use that exact
            // spelling.
            return UserInfoFragmentArgs(text("phoneNumber"), text("fullName"), text("email"), text("accountOwner"), text("iBAN"))
        }
    }
}
