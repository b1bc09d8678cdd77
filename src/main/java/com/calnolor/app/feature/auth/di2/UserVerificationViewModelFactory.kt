/*
 * Assembles UserVerificationViewModel from six dependencies resolved through the Kodein passed in,
 * including UserVerificationFragmentArgs. The lookups sit inside create, so they run only when the
 * fragment's ViewModelStore lacks the view model. Each one must resolve then, or Kodein throws.
 */
package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.auth.presentation.userverification.UserVerificationFragmentArgs
import com.calnolor.app.feature.auth.presentation.userverification.UserVerificationViewModel
import com.calnolor.app.feature.auth.analytics.AuthEvents
import com.calnolor.app.feature.auth.usecase.GetUserUseCase
import com.calnolor.app.feature.auth.usecase.RequestVerificationCodeUseCase
import com.calnolor.app.feature.auth.usecase.SignInUseCase
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

/**
 * This factory takes a NoArgSimpleBindingKodein of any context type; the module passes it the
 * binding Kodein from its inline singleton.
 */
class UserVerificationViewModelFactory(private val kodein: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {

    /**
     * The cast to U relies on the module asking only for UserVerificationViewModel::class.java,
     * since modelClass is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        val signInUseCase = kodein.instance<SignInUseCase>()
        val getUserUseCase = kodein.instance<GetUserUseCase>()
        val requestVerificationCodeUseCase = kodein.instance<RequestVerificationCodeUseCase>()
        val userPreferences = kodein.instance<UserPreferences>()
        // The arguments come from the container rather than straight from the fragment, so the
        // view model receives whatever args binding resolves in this fragment's context.
        val userVerificationFragmentArgs = kodein.instance<UserVerificationFragmentArgs>()
        val analyticsTracker = kodein.instance<AuthEvents>()
        return UserVerificationViewModel(signInUseCase, getUserUseCase, requestVerificationCodeUseCase, userPreferences, userVerificationFragmentArgs, analyticsTracker) as U
    }
}
