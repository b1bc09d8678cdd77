/*
 * Reads the verification screen's three required string arguments, ott, phoneNumber and
 * verificationFlow, from a navigation bundle. fromBundle checks them in that order and throws
 * IllegalArgumentException at the first one that is absent or null. A successful return therefore
 * always holds three non-null strings.
 */
package com.calnolor.app.feature.auth.presentation.userverification

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class UserVerificationFragmentArgs(val ott: String, val phoneNumber: String, val verificationFlow: String) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserVerificationFragmentArgs {
            bundle.classLoader = UserVerificationFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("ott")) {
                throw IllegalArgumentException("Required argument \"ott\" is missing and does not have an android:defaultValue")
            }
            // containsKey alone is not enough: a key stored with a null value passes it, so the
            // null check after getString is still needed.
            val ott : String? = bundle.getString("ott")
            if (ott == null) {
                throw IllegalArgumentException("Argument \"ott\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("phoneNumber")) {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val phoneNumber : String? = bundle.getString("phoneNumber")
            if (phoneNumber == null) {
                throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("verificationFlow")) {
                throw IllegalArgumentException("Required argument \"verificationFlow\" is missing and does not have an android:defaultValue")
            }
            val verificationFlow : String? = bundle.getString("verificationFlow")
            if (verificationFlow == null) {
                throw IllegalArgumentException("Argument \"verificationFlow\" is marked as non-null but was passed a null value.")
            }
            return UserVerificationFragmentArgs(ott, phoneNumber, verificationFlow)
        }
    }
}
