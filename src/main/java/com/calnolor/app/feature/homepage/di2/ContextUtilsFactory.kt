package com.calnolor.app.feature.homepage.di2

import android.content.Context
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.O.c_2

/**
 * Ignores the factory argument and builds UserPreferences straight from the Context it is given.
 */
object ContextUtilsFactory : (c_2, Context) -> UserPreferences {
    override fun invoke(factory: c_2, context: Context): UserPreferences {
        return UserPreferences(context)
    }
}
