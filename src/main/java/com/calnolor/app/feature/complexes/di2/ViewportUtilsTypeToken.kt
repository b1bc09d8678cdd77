/*
 * Resolves UserPreferences, which ApartmentViewModelFactory passes as its fourth view model
 * argument.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TypeReference

class ViewportUtilsTypeToken : TypeReference<UserPreferences>()
