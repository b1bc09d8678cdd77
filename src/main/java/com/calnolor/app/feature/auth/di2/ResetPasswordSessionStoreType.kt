/*
 * Kodein TypeReference capturing UserPreferences for bindings and lookups by type.
 */
package com.calnolor.app.feature.auth.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TypeReference

class ResetPasswordSessionStoreType : TypeReference<UserPreferences>() {
}
