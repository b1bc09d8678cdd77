package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.F

/**
 * Extending with a concrete type argument keeps UserPreferences readable at runtime despite
 * erasure.
 */
class UserPreferencesTypeToken : F<UserPreferences>()
