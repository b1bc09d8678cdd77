/*
 * Kodein creator returning the fragment-held CreditsViewModel: ViewModelProviders reuses the one
 * in the fragment's store and calls CreditsViewModelFactory only when none exists yet.
 */
package com.calnolor.app.feature.profile.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.profile.presentation.credits.CreditsViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object CreditsViewModelProvider : (NoArgSimpleBindingKodein<*>) -> CreditsViewModel {

    override operator fun invoke(singleton: NoArgSimpleBindingKodein<*>): CreditsViewModel {
        // Throws ClassCastException unless the binding context is a Fragment.
        return (ViewModelProviders.of(
            singleton.context as Fragment,
            CreditsViewModelFactory(singleton)
        )
                .get(CreditsViewModel::class.java)
                as CreditsViewModel)
    }
}
