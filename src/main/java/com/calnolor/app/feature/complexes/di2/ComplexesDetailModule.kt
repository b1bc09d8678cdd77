/*
 * Registers the complex and room checkout view models, each one instance per lifecycle owner in
 * AndroidLifecycleScope, created by its named singleton function with synchronised creation and a
 * null tag.
 */
package com.calnolor.app.feature.complexes.di2

import org.kodein.di.TT
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.bindings.Singleton

// The complex and room checkout view models, moved out of complexesPresentationModule so that the
// search results could be built before these screens.
val complexesDetailPresentationModule = Kodein.Module("ComplexesDetailPresentationModule") {
    val lifecycleScope = AndroidLifecycleScope
    val complexViewModelBinder = Bind(TT(ComplexViewModelTypeToken()), null, null)
    // The scope's context type comes from its token, so the binding is found only when retrieved
    // with a matching context.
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

    // The key is ComplexViewModelTypeToken2, which is typed RoomCheckoutViewModel.
    val roomCheckoutViewModelBinder = Bind(TT(RoomCheckoutViewModelTypeToken()), null, null)
    // Each binding has its own context token, so the contexts of the two bindings are set
    // independently.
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

}
