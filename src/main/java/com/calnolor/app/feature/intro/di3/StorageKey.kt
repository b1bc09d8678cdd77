package com.calnolor.app.feature.intro.di3

import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import org.kodein.di.TypeReference

/**
 * Type argument ConfigPrefs matches the fourth cast in SplashViewModelFactory.
 */
class StorageKey: TypeReference<ConfigPrefs>()
