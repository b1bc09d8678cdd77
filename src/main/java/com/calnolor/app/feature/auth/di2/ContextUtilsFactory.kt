/*
 * Creates a new UserPreferences from the Context the caller passes in; the binding Kodein is
 * ignored, and as a factory binding it yields a fresh instance on each lookup.
 */
package com.calnolor.app.feature.auth.di2

import android.content.Context
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.bindings.BindingKodein

object ContextUtilsFactory : ((BindingKodein<*>, Context) -> UserPreferences) {

    override fun invoke(kodein: BindingKodein<*>, context: Context): UserPreferences {
        return UserPreferences(context)
    }
}
