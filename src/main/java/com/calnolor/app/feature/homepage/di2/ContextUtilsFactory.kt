/*
 * Kodein factory binding that builds UserPreferences from whatever Context the caller passes and
 * never reads the binding itself.
 */
package com.calnolor.app.feature.homepage.di2

import android.content.Context
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.bindings.BindingKodein

object ContextUtilsFactory : (BindingKodein<*>, Context) -> UserPreferences {
    override fun invoke(factory: BindingKodein<*>, context: Context): UserPreferences {
        return UserPreferences(context)
    }
}
