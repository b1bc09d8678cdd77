/*
 * Captures ConfigPrefs as a runtime type for Kodein binding lookup.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import org.kodein.di.TypeReference

class ConfigPrefsTypeToken : TypeReference<ConfigPrefs>()
