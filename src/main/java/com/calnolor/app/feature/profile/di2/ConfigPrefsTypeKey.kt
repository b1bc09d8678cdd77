/*
 * Captures the ConfigPrefs type as a generic key for container lookups.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import org.kodein.di.TypeReference

class ConfigPrefsTypeKey : TypeReference<ConfigPrefs>()
