package com.calnolor.app.feature.auth.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.auth.analytics.AuthEvents
import com.calnolor.app.feature.auth.presentation.resetpassword.ResetPasswordFragmentArgs
import com.calnolor.app.feature.auth.presentation.resetpassword.ResetPasswordViewModel
import com.calnolor.app.feature.auth.usecase.ResetPasswordUseCase

/**
 * Builds ResetPasswordViewModel with no preferences, although a reset-password session store key
 * exists.
 */
class ResetPasswordViewModelFactory(private val scope: j.b.a.O.l_2) :
    ViewModelProvider.Factory {
    /**
     * Ignores modelClass, so this factory must be used only for ResetPasswordViewModel.
     */
    override fun <U : ViewModel?> create(modelClass: Class<U>): U {
        val resetPasswordUseCase = this.scope.b().a(j.b.a.a.a(ResetPasswordUseCaseType().a()), null) as ResetPasswordUseCase
        // Fragment arguments must already be bound in the scope, or this lookup fails.
        val args = this.scope.b().a(j.b.a.a.a(ResetPasswordArgsType().a()), null) as ResetPasswordFragmentArgs
        val authEvents = this.scope.b().a(j.b.a.a.a(ResetPasswordAuthEventsType().a()), null) as AuthEvents

        return ResetPasswordViewModel(
            resetPasswordUseCase,
            args,
            authEvents
        ) as U
    }
}
