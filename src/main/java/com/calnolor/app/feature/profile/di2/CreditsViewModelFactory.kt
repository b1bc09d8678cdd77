/*
 * Creates CreditsViewModel for Android's ViewModelProvider from CreditsFragmentArgs and
 * UserPreferences resolved out of Kodein.
 */
package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.presentation.credits.CreditsFragmentArgs
import com.calnolor.app.feature.profile.presentation.credits.CreditsViewModel
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class CreditsViewModelFactory(val kodein: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // UserPreferences is found through UtilsViewModelTypeToken; since it captures the same
        // type as UserPreferencesTypeToken, both tokens reach one binding. Lookups run only when
        // no stored model exists.
        return CreditsViewModel(
            kodein.dkodein.Instance(TT(CreditsFragmentArgsTypeToken()), null) as CreditsFragmentArgs,
            kodein.dkodein.Instance(TT(UtilsViewModelTypeToken()), null) as UserPreferences
        )
                as T
    }
}
