/*
 * Fetches the ResetPasswordViewModel from the fragment's ViewModelStore.
 * ResetPasswordViewModelFactory, given this binding's Kodein, runs only when the store holds none,
 * so an instance kept across a configuration change comes back unchanged.
 */
package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.auth.presentation.resetpassword.ResetPasswordViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object ResetPasswordViewModelProvider : ((NoArgSimpleBindingKodein<Fragment>) -> ResetPasswordViewModel) {

    override fun invoke(provider: NoArgSimpleBindingKodein<Fragment>): ResetPasswordViewModel {
        return ViewModelProviders.of(provider.context, ResetPasswordViewModelFactory(provider)).get(ResetPasswordViewModel::class.java)
    }
}
