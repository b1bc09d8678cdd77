/*
 * Kodein type reference for ConfigPrefs, resolved by HomepageViewModelFactory.
 */
package com.calnolor.app.feature.homepage.di2

import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import org.kodein.di.TypeReference

class DeviceInfoTypeKey : TypeReference<ConfigPrefs>()
