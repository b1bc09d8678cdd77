/*
 * Navigation arguments for the links screen. fromBundle reads the optional pathSlug string and
 * gives null when the key is absent, which makes the view model close.
 */
package com.calnolor.app.feature.homepage.presentation.redirect

import android.os.Bundle
import androidx.navigation.NavArgs

data class LinksFragmentArgs(val pathSlug: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinksFragmentArgs {
            bundle.classLoader = LinksFragmentArgs::class.java.classLoader
            return LinksFragmentArgs(
                    if (bundle.containsKey("pathSlug")) bundle.getString("pathSlug") else null
            )
        }
    }
}
