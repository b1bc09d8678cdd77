/*
 * Captures ConfigPrefs as a Kodein TypeReference, the same type that CacheKey captures.
 */
package com.calnolor.app.feature.intro.di3

import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import org.kodein.di.TypeReference

class ConfigStorageKey : TypeReference<ConfigPrefs>()
