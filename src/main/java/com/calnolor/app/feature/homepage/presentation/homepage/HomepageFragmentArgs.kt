/*
 * Reads the homepage fragment's optional activeTab navigation argument from a Bundle, giving null
 * when the argument is absent.
 */
package com.calnolor.app.feature.homepage.presentation.homepage

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomepageFragmentArgs(
    val activeTab: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomepageFragmentArgs {
            // The class loader is set so that the bundle's values unparcel with this class's
            // loader.
            bundle.setClassLoader(HomepageFragmentArgs::class.java.classLoader)
            return HomepageFragmentArgs(
                activeTab = if (bundle.containsKey("activeTab")) bundle.getString("activeTab") else null
            )
        }
    }
}
