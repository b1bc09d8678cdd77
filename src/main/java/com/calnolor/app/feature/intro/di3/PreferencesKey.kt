package com.calnolor.app.feature.intro.di3

import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import j.b.a.F

/**
 * Key whose type argument is ConfigPrefs, shared with StorageKey.
 */
class PreferencesKey : F<ConfigPrefs>()
