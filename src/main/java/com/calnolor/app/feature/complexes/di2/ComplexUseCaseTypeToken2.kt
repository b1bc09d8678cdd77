/*
 * Resolves UserPreferences; ViewportUtilsTypeToken names the same type, so both reach one binding.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TypeReference

class ComplexUseCaseTypeToken2 : TypeReference<UserPreferences>()
