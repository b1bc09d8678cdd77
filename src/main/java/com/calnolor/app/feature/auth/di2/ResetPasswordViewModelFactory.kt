/*
 * Creates ResetPasswordViewModel for a ViewModelProvider. Each create call resolves the use case,
 * the fragment arguments and the events from the Kodein binding scope and passes them in
 * constructor order.
 */
package com.calnolor.app.feature.auth.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.auth.analytics.AuthEvents
import com.calnolor.app.feature.auth.presentation.resetpassword.ResetPasswordFragmentArgs
import com.calnolor.app.feature.auth.presentation.resetpassword.ResetPasswordViewModel
import com.calnolor.app.feature.auth.usecase.ResetPasswordUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ResetPasswordViewModelFactory(private val scope: NoArgSimpleBindingKodein<*>) :
    ViewModelProvider.Factory {
    /**
     * modelClass is not read, and the result is always a ResetPasswordViewModel cast to U.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        val resetPasswordUseCase = this.scope.dkodein.Instance(TT(ResetPasswordUseCaseType()), null) as ResetPasswordUseCase
        // The arguments and events use ResetPassword-prefixed type references, and no preferences
        // are resolved here.
        val args = this.scope.dkodein.Instance(TT(ResetPasswordArgsType()), null) as ResetPasswordFragmentArgs
        val authEvents = this.scope.dkodein.Instance(TT(ResetPasswordAuthEventsType()), null) as AuthEvents

        return ResetPasswordViewModel(
            resetPasswordUseCase,
            args,
            authEvents
        ) as U
    }
}
