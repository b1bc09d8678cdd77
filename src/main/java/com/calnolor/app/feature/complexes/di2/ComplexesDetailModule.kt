package com.calnolor.app.feature.complexes.di2

import org.kodein.di.TT
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.bindings.Singleton

// The complex, apartment and checkout view models, moved out of complexesPresentationModule so
// that the search results can be built before these screens; FeatureKodeinBindings imports it
// once they are in the build.
val complexesDetailPresentationModule = Kodein.Module("ComplexesDetailPresentationModule") {
    val lifecycleScope = AndroidLifecycleScope
    val complexViewModelBinder = Bind(TT(ComplexViewModelTypeToken()), null, null)
    val complexViewModelScope = Kodein.BindBuilder.WithScope.Impl(TT(FragmentTypeToken5()), lifecycleScope)
    complexViewModelBinder.with(
        Singleton(
            complexViewModelScope.scope,
            complexViewModelScope.contextType,
            TT(ComplexViewModelTypeToken()),
            null,
            true,
            ComplexViewModelSingleton
        )
    )

    // ApartmentViewModelSingleton needs a Fragment context to succeed.
    val apartmentViewModelBinder = Bind(TT(ApartmentViewModelTypeToken()), null, null)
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

    // The key is ComplexViewModelTypeToken2, which is typed RoomCheckoutViewModel.
    val roomCheckoutViewModelBinder = Bind(TT(RoomCheckoutViewModelTypeToken()), null, null)
    val roomCheckoutViewModelScope = Kodein.BindBuilder.WithScope.Impl(TT(FragmentTypeToken8()), lifecycleScope)
    roomCheckoutViewModelBinder.with(
        Singleton(
            roomCheckoutViewModelScope.scope,
            roomCheckoutViewModelScope.contextType,
            TT(ComplexViewModelTypeToken2()),
            null,
            true,
            RoomCheckoutViewModelSingleton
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
