package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.auth.presentation.login.LoginViewModel

/**
 * Scopes LoginViewModel to the fragment held in the scope context.
 */
internal object LoginViewModelDefinition : (j.b.a.O.l_2) -> Any {
    override fun invoke(scope: j.b.a.O.l_2): Any {
        // Throws ClassCastException when the scope context is not a Fragment.
        val viewModel: ViewModel = ViewModelProviders.of(
            scope.context as Fragment,
            LoginViewModelFactory(scope)
        ).get(LoginViewModel::class.java)
        return viewModel as LoginViewModel
    }
}
