package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.F

/**
 * Type argument is UserPreferences.
 */
class ComplexUseCaseTypeToken2 : F<UserPreferences>()
