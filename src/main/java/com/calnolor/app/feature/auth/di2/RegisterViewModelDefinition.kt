/*
 * Builds RegisterViewModel for a Kodein binding through the ViewModelProvider of the binding
 * context's Fragment, with RegisterViewModelFactory creating it.
 */
package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.auth.presentation.register.RegisterViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object RegisterViewModelDefinition : (NoArgSimpleBindingKodein<*>) -> RegisterViewModel {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): RegisterViewModel {
        // The provider returns the Fragment's stored instance if one exists. A context that is not
        // a Fragment throws ClassCastException.
        val viewModel: ViewModel = ViewModelProviders.of(
            scope.context as Fragment,
            RegisterViewModelFactory(scope)
        ).get(RegisterViewModel::class.java)
        return viewModel as RegisterViewModel
    }
}
