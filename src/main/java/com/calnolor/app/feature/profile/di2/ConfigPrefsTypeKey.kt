package com.calnolor.app.feature.profile.di2

import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import j.b.a.F

/**
 * Its type argument matches the ConfigPrefs cast in ReferralsViewModelFactory.
 */
class ConfigPrefsTypeKey : F<ConfigPrefs>()
