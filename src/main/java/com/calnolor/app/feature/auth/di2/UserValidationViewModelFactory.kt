/*
 * Implements ViewModelProvider.Factory to build UserValidationViewModel. It resolves the
 * validation use case, UserPreferences and AuthEvents from the Fragment-context Kodein it holds,
 * at the moment create is called.
 */
package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.auth.analytics.AuthEvents
import com.calnolor.app.feature.auth.usecase.ValidateUserUseCase
import com.calnolor.app.feature.auth.presentation.uservalidation.UserValidationViewModel
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

class UserValidationViewModelFactory(private val kodein: NoArgSimpleBindingKodein<Fragment>) : ViewModelProvider.Factory {

    /**
     * modelClass is never read: a UserValidationViewModel is always built and cast to U, which
     * holds because UserValidationBinding requests exactly that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        val validateUserUseCase = kodein.instance<ValidateUserUseCase>()
        // This lookup passes no argument, so it gets the fragment-scoped UserPreferences rather
        // than the Context factory.
        val userPreferences = kodein.instance<UserPreferences>()
        val analyticsTracker = kodein.instance<AuthEvents>()
        return UserValidationViewModel(validateUserUseCase, userPreferences, analyticsTracker) as U
    }
}
