package com.calnolor.app.feature.auth.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences

/**
 * Type key used to look up UserPreferences for login.
 */
class LoginSessionStoreType : j.b.a.F<UserPreferences>() {
}
