/*
 * Creates LoginViewModel for a ViewModelProvider. Each create call resolves six dependencies from
 * the Kodein binding scope by type token and passes them in constructor order.
 */
package com.calnolor.app.feature.auth.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.auth.analytics.AuthEvents
import com.calnolor.app.feature.auth.presentation.login.LoginFragmentArgs
import com.calnolor.app.feature.auth.presentation.login.LoginViewModel
import com.calnolor.app.feature.auth.usecase.AuthenticateUserUseCase
import com.calnolor.app.feature.auth.usecase.GetUserUseCase
import com.calnolor.app.feature.auth.usecase.RequestVerificationCodeUseCase
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class LoginViewModelFactory(private val scope: NoArgSimpleBindingKodein<*>) :
    ViewModelProvider.Factory {

    /**
     * modelClass is not read, and the result is always a LoginViewModel cast to U, so request only
     * that class from this factory.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // Instance looks up by the TT type token with a null tag, and the cast fixes the static
        // type of the result.
        val authenticateUserUseCase = scope.dkodein.Instance(TT(AuthenticateUserUseCaseType()), null) as AuthenticateUserUseCase

        val getUserUseCase = scope.dkodein.Instance(TT(LoginGetUserUseCaseType()), null) as GetUserUseCase

        val requestVerificationCodeUseCase = scope.dkodein.Instance(TT(RequestVerificationCodeUseCaseType()), null) as RequestVerificationCodeUseCase

        // The args, preferences and events come from Login-prefixed references, not from the
        // unprefixed ones the register factory uses.
        val args = scope.dkodein.Instance(TT(LoginFragmentArgsType()), null) as LoginFragmentArgs

        val userPref = scope.dkodein.Instance(TT(LoginSessionStoreType()), null) as UserPreferences

        val authEvents = scope.dkodein.Instance(TT(LoginAuthEventsType()), null) as AuthEvents

        return LoginViewModel(
            authenticateUserUseCase,
            getUserUseCase,
            requestVerificationCodeUseCase,
            args,
            userPref,
            authEvents
        ) as U
    }
}
