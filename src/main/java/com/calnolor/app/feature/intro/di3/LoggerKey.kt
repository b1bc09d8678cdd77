/*
 * Captures the UserPreferences type as a Kodein TypeReference for instance lookups.
 */
package com.calnolor.app.feature.intro.di3

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TypeReference

class LoggerKey: TypeReference<UserPreferences>()
