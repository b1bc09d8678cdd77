/*
 * Captures UserPreferences as a type key, same as UserPreferencesTypeToken.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TypeReference

class ProfileUtilsTypeToken : TypeReference<UserPreferences>()
