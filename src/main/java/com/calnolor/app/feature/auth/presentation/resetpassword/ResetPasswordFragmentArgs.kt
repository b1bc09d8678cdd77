/*
 * Rebuilds the reset-password screen's navigation arguments from a Bundle, requiring a non-null
 * fullName string.
 */
package com.calnolor.app.feature.auth.presentation.resetpassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetPasswordFragmentArgs(
    val fullName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its values.
            bundle.setClassLoader(ResetPasswordFragmentArgs::class.java.classLoader)
            val __fullName : String?
            if (bundle.containsKey("fullName")) {
                __fullName = bundle.getString("fullName")
                // A key that is present but mapped to null fails here, while an absent key fails
                // in the else branch; both throw IllegalArgumentException.
                if (__fullName == null) {
                    throw IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue")
            }
            return ResetPasswordFragmentArgs(__fullName)
        }
    }
}
