package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.F

/**
 * Declares the same type argument as UserPreferencesTypeToken, but as a distinct class.
 */
class UserPreferencesTypeToken2 : F<UserPreferences>()
