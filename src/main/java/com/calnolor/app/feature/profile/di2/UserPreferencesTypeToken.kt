/*
 * Captures UserPreferences as the generic type key UserInfoViewModelFactory resolves.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TypeReference

class UserPreferencesTypeToken : TypeReference<UserPreferences>()
