package com.calnolor.app.feature.auth.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.auth.analytics.AuthEvents
import com.calnolor.app.feature.auth.presentation.register.RegisterViewModel
import com.calnolor.app.feature.auth.usecase.GetUserUseCase
import com.calnolor.app.feature.auth.usecase.SetPasswordUseCase
import com.calnolor.app.library.base.utils.preferences.UserPreferences

/**
 * Builds RegisterViewModel from scope lookups; whatever modelClass is requested, this view model
 * is returned.
 */
class RegisterViewModelFactory(private val scope: j.b.a.O.l_2) :
    ViewModelProvider.Factory {
    override fun <U : ViewModel?> create(modelClass: Class<U>): U {
        // Each lookup casts the resolved instance, so a binding of another type fails here with
        // ClassCastException.
        val setPasswordUseCase = this.scope.b().a(j.b.a.a.a(SetPasswordUseCaseType().a()), null) as SetPasswordUseCase
        val getUserUseCase = this.scope.b().a(j.b.a.a.a(GetUserUseCaseType().a()), null) as GetUserUseCase
        // UserPreferences is looked up under SessionStoreType, not RegisterSessionStoreType.
        val userPref = this.scope.b().a(j.b.a.a.a(SessionStoreType().a()), null) as UserPreferences
        val authEvents = this.scope.b().a(j.b.a.a.a(AuthEventsType().a()), null) as AuthEvents

        return RegisterViewModel(
            setPasswordUseCase,
            getUserUseCase,
            userPref,
            authEvents
        ) as U
    }
}
