package com.calnolor.app.feature.intro.di3

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.F

/**
 * Type argument UserPreferences matches the fifth cast in SplashViewModelFactory.
 */
class LoggerKey: F<UserPreferences>()
