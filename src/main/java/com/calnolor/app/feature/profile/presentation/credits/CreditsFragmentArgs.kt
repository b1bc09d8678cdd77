/*
 * Reads the credits screen's navigation argument. If the bundle has no tab key, tab becomes 0, the
 * same as the constructor default.
 */
package com.calnolor.app.feature.profile.presentation.credits

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreditsFragmentArgs(
    val tab: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditsFragmentArgs {
            bundle.setClassLoader(CreditsFragmentArgs::class.java.classLoader)
            val tab = if (bundle.containsKey("tab")) {
                bundle.getInt("tab")
            } else {
                0
            }
            return CreditsFragmentArgs(tab)
        }
    }
}
