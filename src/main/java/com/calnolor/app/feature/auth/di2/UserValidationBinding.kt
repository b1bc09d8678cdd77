/*
 * Fetches the UserValidationViewModel through the fragment's ViewModelStore. It builds a
 * UserValidationViewModelFactory around this binding's Kodein, which is used only if the store has
 * no instance yet.
 */
package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.auth.presentation.uservalidation.UserValidationViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object UserValidationBinding : ((NoArgSimpleBindingKodein<Fragment>) -> UserValidationViewModel) {

    override fun invoke(provider: NoArgSimpleBindingKodein<Fragment>): UserValidationViewModel {
        return ViewModelProviders.of(provider.context, UserValidationViewModelFactory(provider)).get(UserValidationViewModel::class.java)
    }
}
