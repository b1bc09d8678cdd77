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

/**
 * Builds LoginViewModel; every dependency comes from the scope using login-specific type keys.
 */
class LoginViewModelFactory(private val scope: j.b.a.O.l_2) :
    ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns LoginViewModel, so it is valid only for that class.
     */
    override fun <U : ViewModel?> create(modelClass: Class<U>): U {
        val authenticateUserUseCase = scope.b().a(j.b.a.a.a(AuthenticateUserUseCaseType().a()), null) as AuthenticateUserUseCase

        val getUserUseCase = scope.b().a(j.b.a.a.a(LoginGetUserUseCaseType().a()), null) as GetUserUseCase

        val requestVerificationCodeUseCase = scope.b()
            .a(j.b.a.a.a(RequestVerificationCodeUseCaseType().a()), null) as RequestVerificationCodeUseCase

        // Fragment arguments are resolved from the scope, so they must be bound before the view
        // model is created.
        val args = scope.b()
            .a(j.b.a.a.a(LoginFragmentArgsType().a()), null) as LoginFragmentArgs

        val userPref = scope.b()
            .a(j.b.a.a.a(LoginSessionStoreType().a()), null) as UserPreferences

        val authEvents = scope.b()
            .a(j.b.a.a.a(LoginAuthEventsType().a()), null) as AuthEvents

        // Constructor argument order must match LoginViewModel; the use cases share no type that
        // would catch a swap.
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
