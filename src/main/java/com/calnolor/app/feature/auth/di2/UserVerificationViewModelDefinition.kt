/*
 * Builds UserVerificationViewModel for a Kodein binding through the ViewModelProvider of the
 * binding context's Fragment, with UserVerificationViewModelFactory creating it.
 */
package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.auth.presentation.userverification.UserVerificationViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object UserVerificationViewModelDefinition :
    (NoArgSimpleBindingKodein<*>) -> Any {
    /**
     * Declared to return Any, so callers get no static view model type. A context that is not a
     * Fragment throws ClassCastException.
     */
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): Any {
        val viewModel: ViewModel = ViewModelProviders.of(
            scope.context as Fragment,
            UserVerificationViewModelFactory(scope)
        ).get(UserVerificationViewModel::class.java)
        return viewModel as UserVerificationViewModel
    }
}
