package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.F

/**
 * Despite the name, the type argument is UserPreferences.
 */
class ViewportUtilsTypeToken : F<UserPreferences>()
