/*
 * Captures UserPreferences as a key, and ReferralsViewModelFactory resolves it by this key.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TypeReference

class UserPreferencesTypeKey : TypeReference<UserPreferences>()
