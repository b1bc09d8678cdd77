package com.calnolor.app.feature.homepage.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.F

/**
 * Key for resolving UserPreferences.
 */
class ContextProviderTypeKey : F<UserPreferences>()
