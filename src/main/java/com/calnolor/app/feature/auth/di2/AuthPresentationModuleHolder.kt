/*
 * Declares the Kodein module for the auth screens. It binds the analytics wrappers,
 * UserPreferences and five view models, each as a singleton scoped to a Fragment's Android
 * lifecycle, so one fragment reuses one instance until that fragment is destroyed. Most creators
 * are objects in this package that pull further dependencies from the binding Kodein they receive.
 * The view model creators hand that Kodein to a ViewModelProvider.Factory, so the fragment's
 * ViewModelStore is checked before any factory runs.
 */
package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.auth.analytics.AuthEvents
import com.calnolor.app.feature.auth.analytics.FirebaseEvents
import com.calnolor.app.feature.auth.analytics.WebEngageEvents
import com.calnolor.app.feature.auth.presentation.login.LoginViewModel
import com.calnolor.app.feature.auth.presentation.register.RegisterViewModel
import com.calnolor.app.feature.auth.presentation.resetpassword.ResetPasswordViewModel
import com.calnolor.app.feature.auth.presentation.uservalidation.UserValidationViewModel
import com.calnolor.app.feature.auth.presentation.userverification.UserVerificationViewModel
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

val authPresentationModule = Kodein.Module("AuthPresentationModule") {
    // Each object is passed as the creator; null keeps the default reference kind, and true asks
    // for synchronized creation.
    bind<FirebaseEvents>() with scoped<Fragment>(AndroidLifecycleScope).singleton(null, true, FirebaseAnalyticsBinding)
    bind<WebEngageEvents>() with scoped<Fragment>(AndroidLifecycleScope).singleton(null, true, WebEngageAnalyticsBinding)
    bind<AuthEvents>() with scoped<Fragment>(AndroidLifecycleScope).singleton(null, true, AuthTrackingBinding)
    // Unscoped factory taking an explicit Context argument
    bind<UserPreferences>() with factory(ContextUtilsFactory)
    // This coexists with the factory above because Kodein keys bindings by argument type as well.
    // A plain instance() lookup gets this fragment-scoped one, while a lookup that passes a
    // Context gets the factory.
    bind<UserPreferences>() with scoped<Fragment>(AndroidLifecycleScope).singleton(null, true, FragmentContextUtilsBinding)
    bind<UserValidationViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton(null, true, UserValidationBinding)
    // Written inline: context is the Fragment that owns the scope, and this, the binding Kodein,
    // lets the factory resolve the view model's dependencies.
    bind<UserVerificationViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        ViewModelProviders.of(context, UserVerificationViewModelFactory(this)).get(UserVerificationViewModel::class.java)
    }
    bind<RegisterViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton(null, true, RegisterViewModelDefinition)
    bind<LoginViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton(null, true, LoginViewModelDefinition)
    bind<ResetPasswordViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton(null, true, ResetPasswordViewModelProvider)
}
