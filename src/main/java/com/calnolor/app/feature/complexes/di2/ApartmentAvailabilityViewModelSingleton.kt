/*
 * Kodein provider function that returns the ApartmentAvailabilityViewModel owned by the scope's
 * fragment.
 */
package com.calnolor.app.feature.complexes.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.complexes.checkout.ApartmentAvailabilityViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ApartmentAvailabilityViewModelSingleton : (NoArgSimpleBindingKodein<*>) -> ApartmentAvailabilityViewModel {

    override fun invoke(scope: NoArgSimpleBindingKodein<*>): ApartmentAvailabilityViewModel {
        // ViewModelProviders returns the fragment's stored instance when one exists, so the
        // factory runs only on the first request. The scope context must be a Fragment, or the
        // cast throws.
        return ViewModelProviders.of(
            scope.context as Fragment,
            ApartmentAvailabilityViewModelFactory(scope)
        ).get(ApartmentAvailabilityViewModel::class.java)
    }
}
