/*
 * Captures UserPreferences as a runtime type; ComplexViewModelProviderFactory resolves through it.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TypeReference

class UserPreferencesTypeToken2 : TypeReference<UserPreferences>()
