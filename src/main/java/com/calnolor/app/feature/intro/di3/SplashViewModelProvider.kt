/*
 * Supplies SplashViewModel to Kodein bindings, scoped to the context fragment.
 */
package com.calnolor.app.feature.intro.di3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.intro.presentation.splash.SplashViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SplashViewModelProvider : (NoArgSimpleBindingKodein<*>) -> SplashViewModel {

    /**
     * Needs the binding context to be a Fragment. ViewModelProviders reuses that fragment's
     * existing instance.
     */
    override operator fun invoke(context: NoArgSimpleBindingKodein<*>) =
        ViewModelProviders.of(context.context as Fragment, SplashViewModelFactory(context))
            .get(SplashViewModel::class.java)
}
