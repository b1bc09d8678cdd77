/*
 * Resolves ConfigPrefs, passed as config to RoomCheckoutViewModel by ComplexViewModelFactory.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import org.kodein.di.TypeReference

class GeoUtilsTypeToken : TypeReference<ConfigPrefs>()
