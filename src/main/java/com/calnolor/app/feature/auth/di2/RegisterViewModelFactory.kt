/*
 * Creates RegisterViewModel for a ViewModelProvider. Each create call resolves four dependencies
 * from the Kodein binding scope by type token and passes them in constructor order.
 */
package com.calnolor.app.feature.auth.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.auth.analytics.AuthEvents
import com.calnolor.app.feature.auth.presentation.register.RegisterViewModel
import com.calnolor.app.feature.auth.usecase.GetUserUseCase
import com.calnolor.app.feature.auth.usecase.SetPasswordUseCase
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class RegisterViewModelFactory(private val scope: NoArgSimpleBindingKodein<*>) :
    ViewModelProvider.Factory {
    /**
     * modelClass is not read, and the result is always a RegisterViewModel cast to U.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        val setPasswordUseCase = this.scope.dkodein.Instance(TT(SetPasswordUseCaseType()), null) as SetPasswordUseCase
        // These lookups use the unprefixed GetUserUseCaseType, SessionStoreType and
        // AuthEventsType, not the Register-prefixed references.
        val getUserUseCase = this.scope.dkodein.Instance(TT(GetUserUseCaseType()), null) as GetUserUseCase
        val userPref = this.scope.dkodein.Instance(TT(SessionStoreType()), null) as UserPreferences
        val authEvents = this.scope.dkodein.Instance(TT(AuthEventsType()), null) as AuthEvents

        return RegisterViewModel(
            setPasswordUseCase,
            getUserUseCase,
            userPref,
            authEvents
        ) as U
    }
}
