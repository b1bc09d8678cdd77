/*
 * Captures UserPreferences as the type key for CreditsViewModelFactory's lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TypeReference

class UtilsViewModelTypeToken : TypeReference<UserPreferences>()
