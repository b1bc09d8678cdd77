/*
 * Creates ReferralViewModel for ViewModelProviders, and pulls UserPreferences and ConfigPrefs from
 * the container only when a new instance is created.
 */
package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.app.feature.profile.presentation.referrals.ReferralViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ReferralsViewModelFactory(private val component: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns a ReferralViewModel, so it should serve only requests
     * for that class; each call resolves both dependencies with no tag, in argument order.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        @Suppress("UNCHECKED_CAST")
        return ReferralViewModel(component.dkodein.Instance(TT(UserPreferencesTypeKey()), null) as UserPreferences,
            component.dkodein.Instance(TT(ConfigPrefsTypeKey()), null) as ConfigPrefs) as U
    }
}
