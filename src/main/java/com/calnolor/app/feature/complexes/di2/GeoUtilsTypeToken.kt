package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import j.b.a.F

/**
 * Type argument is ConfigPrefs.
 */
class GeoUtilsTypeToken : F<ConfigPrefs>()
