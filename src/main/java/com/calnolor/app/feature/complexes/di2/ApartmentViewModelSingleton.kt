/*
 * Acts as Kodein's creator for ApartmentViewModel in a Fragment context. The context cast fails
 * for any other type. ViewModelProviders returns the fragment's stored instance and calls
 * ApartmentViewModelFactory only when none exists yet.
 */
package com.calnolor.app.feature.complexes.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.complexes.presentation.apartment.ApartmentViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object ApartmentViewModelSingleton : (NoArgSimpleBindingKodein<*>) -> ApartmentViewModel {
    override fun invoke(diContext: NoArgSimpleBindingKodein<*>): ApartmentViewModel {
        return ViewModelProviders.of(
            diContext.context as Fragment,
            ApartmentViewModelFactory(diContext)
        ).get(ApartmentViewModel::class.java)
    }
}
