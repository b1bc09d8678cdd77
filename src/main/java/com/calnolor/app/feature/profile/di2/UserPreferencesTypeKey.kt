package com.calnolor.app.feature.profile.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.F

/**
 * Its type argument matches the UserPreferences cast in ReferralsViewModelFactory.
 */
class UserPreferencesTypeKey : F<UserPreferences>()
