package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.app.feature.profile.presentation.referrals.ReferralViewModel
import j.b.a.O.l_2

/**
 * Ignores modelClass and always builds a ReferralViewModel. It takes UserPreferences first and
 * ConfigPrefs second, matching the constructor order.
 */
class ReferralsViewModelFactory(private val component: l_2) : ViewModelProvider.Factory {
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // Unchecked: the result is only valid when ReferralViewModel is the requested class.
        @Suppress("UNCHECKED_CAST")
        return ReferralViewModel(component.b().a(j.b.a.a.a(UserPreferencesTypeKey().a()), null) as UserPreferences,
            component.b().a(j.b.a.a.a(ConfigPrefsTypeKey().a()), null) as ConfigPrefs) as U
    }
}
