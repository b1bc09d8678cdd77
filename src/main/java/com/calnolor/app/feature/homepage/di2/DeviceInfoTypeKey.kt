package com.calnolor.app.feature.homepage.di2

import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import j.b.a.F

/**
 * Key for resolving ConfigPrefs, despite its name.
 */
class DeviceInfoTypeKey : F<ConfigPrefs>()
