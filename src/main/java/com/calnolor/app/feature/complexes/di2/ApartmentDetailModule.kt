/*
 * Binds the apartment and apartment-availability view models in AndroidLifecycleScope, so each
 * context object gets one instance kept until its lifecycle ends. Bindings are built by hand: Bind
 * takes the type plus a null tag and override flag, and Singleton takes the scope, context type,
 * created type, a null reference maker, synchronised creation and the creator.
 */
package com.calnolor.app.feature.complexes.di2

import org.kodein.di.TT
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.bindings.Singleton

// The apartment and apartment checkout view models, split out of complexesPresentationModule with
// the complex ones.
val apartmentDetailPresentationModule = Kodein.Module("ApartmentDetailPresentationModule") {
    val lifecycleScope = AndroidLifecycleScope
    // ApartmentViewModelSingleton needs a Fragment context to succeed.
    val apartmentViewModelBinder = Bind(TT(ApartmentViewModelTypeToken()), null, null)
    // The context token decides which context this binding accepts; a lookup made with another
    // context type does not find it.
    val apartmentViewModelScope = Kodein.BindBuilder.WithScope.Impl(TT(FragmentTypeToken6()), lifecycleScope)
    apartmentViewModelBinder.with(
        Singleton(
            apartmentViewModelScope.scope,
            apartmentViewModelScope.contextType,
            TT(ApartmentViewModelTypeToken()),
            null,
            true,
            ApartmentViewModelSingleton
        )
    )

    // The key is ComplexSearchTypeToken, which is typed ApartmentAvailabilityViewModel.
    val apartmentAvailabilityViewModelBinder = Bind(TT(ApartmentAvailabilityViewModelTypeToken()), null, null)
    val apartmentAvailabilityViewModelScope = Kodein.BindBuilder.WithScope.Impl(TT(FragmentTypeToken9()), lifecycleScope)
    apartmentAvailabilityViewModelBinder.with(
        Singleton(
            apartmentAvailabilityViewModelScope.scope,
            apartmentAvailabilityViewModelScope.contextType,
            TT(ComplexSearchTypeToken()),
            null,
            true,
            ApartmentAvailabilityViewModelSingleton
        )
    )
}
