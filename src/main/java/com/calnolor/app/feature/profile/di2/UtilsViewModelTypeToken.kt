package com.calnolor.app.feature.profile.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.F

/**
 * Type token for UserPreferences; CreditsViewModelFactory resolves its preferences argument
 * through it.
 */
class UtilsViewModelTypeToken : F<UserPreferences>()
