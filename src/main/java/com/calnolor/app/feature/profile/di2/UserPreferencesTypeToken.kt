package com.calnolor.app.feature.profile.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.F

/**
 * Type token for UserPreferences, read by UserInfoViewModelFactory.
 */
class UserPreferencesTypeToken : F<UserPreferences>()
