/*
 * Builds LoginViewModel for a Kodein binding through the ViewModelProvider of the binding
 * context's Fragment, with LoginViewModelFactory creating it.
 */
package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.auth.presentation.login.LoginViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object LoginViewModelDefinition : (NoArgSimpleBindingKodein<*>) -> LoginViewModel {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): LoginViewModel {
        // The provider returns the Fragment's stored instance if one exists. A context that is not
        // a Fragment throws ClassCastException.
        val viewModel: ViewModel = ViewModelProviders.of(
            scope.context as Fragment,
            LoginViewModelFactory(scope)
        ).get(LoginViewModel::class.java)
        return viewModel as LoginViewModel
    }
}
