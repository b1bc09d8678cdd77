package com.calnolor.app.feature.complexes.di2

import Kodein.Module
import org.kodein.di.TT
import org.kodein.di.Kodein

// Fragment-lifecycle scoped singleton bindings of the complexes presentation layer
val complexesPresentationModule = g_2("ComplexesPresentationModule") {
    // Each block follows the same order: binder, scope, then a registration pairing a type with
    // its provider object.
    val firebaseEventsBinder = f(TT(FirebaseEventsBindTypeToken()), null, null)
    // Every binding below shares this one scope value.
    val lifecycleScope = org.kodein.di.android.x.b.a_4
    val firebaseEventsScope = j.b.a.o.a.a_2.a_3(TT(FirebaseEventsContextTypeToken()), lifecycleScope)
    // The true flag and provider object are passed identically in every block, so new blocks
    // should follow the same pattern.
    firebaseEventsBinder.a(
        j.b.a.O.v(
            firebaseEventsScope.c(),
            firebaseEventsScope.a(),
            TT(ApartmentDataTypeToken()),
            null,
            true,
            FirebaseEventsSingleton
        )
    )

    // The key here is ApartmentRepositoryTypeToken, whose type argument is WebEngageEvents.
    val webEngageEventsBinder = f(TT(WebEngageEventsBindTypeToken()), null, null)
    val webEngageEventsScope = j.b.a.o.a.a_2.a_3(TT(WebEngageEventsContextTypeToken()), lifecycleScope)
    webEngageEventsBinder.a(
        j.b.a.O.v(
            webEngageEventsScope.c(),
            webEngageEventsScope.a(),
            TT(ApartmentRepositoryTypeToken()),
            null,
            true,
            WebEngageEventsSingleton
        )
    )

    // The key is ApartmentAccessTypeToken, typed ComplexAnalytics.
    val complexAnalyticsBinder = f(TT(ComplexAnalyticsBindTypeToken()), null, null)
    val complexAnalyticsScope = j.b.a.o.a.a_2.a_3(TT(ComplexAnalyticsContextTypeToken()), lifecycleScope)
    complexAnalyticsBinder.a(
        j.b.a.O.v(
            complexAnalyticsScope.c(),
            complexAnalyticsScope.a(),
            TT(ApartmentAccessTypeToken()),
            null,
            true,
            ComplexAnalyticsSingleton
        )
    )

    val searchResultItemBinder = f(TT(SearchResultItemBindTypeToken()), null, null)
    val searchResultItemScope = j.b.a.o.a.a_2.a_3(TT(SearchResultItemContextTypeToken()), lifecycleScope)
    searchResultItemBinder.a(
        j.b.a.O.v(
            searchResultItemScope.c(),
            searchResultItemScope.a(),
            TT(SearchResultItemTypeToken()),
            null,
            true,
            SearchResultItemSingleton
        )
    )

    val complexViewModelBinder = f(TT(ComplexViewModelBindTypeToken()), null, null)
    val complexViewModelScope = j.b.a.o.a.a_2.a_3(TT(ComplexViewModelContextTypeToken()), lifecycleScope)
    complexViewModelBinder.a(
        j.b.a.O.v(
            complexViewModelScope.c(),
            complexViewModelScope.a(),
            TT(ComplexViewModelTypeToken()),
            null,
            true,
            ComplexViewModelSingleton
        )
    )

    // ApartmentViewModelSingleton needs a Fragment context to succeed.
    val apartmentViewModelBinder = f(TT(ApartmentViewModelBindTypeToken()), null, null)
    val apartmentViewModelScope = j.b.a.o.a.a_2.a_3(TT(ApartmentViewModelContextTypeToken()), lifecycleScope)
    apartmentViewModelBinder.a(
        j.b.a.O.v(
            apartmentViewModelScope.c(),
            apartmentViewModelScope.a(),
            TT(ApartmentViewModelTypeToken()),
            null,
            true,
            ApartmentViewModelSingleton
        )
    )

    // The key is SearchResultViewModelTypeToken, which is typed FiltersViewModel.
    val filtersViewModelBinder = f(TT(FiltersViewModelBindTypeToken()), null, null)
    val filtersViewModelScope = j.b.a.o.a.a_2.a_3(TT(FiltersViewModelContextTypeToken()), lifecycleScope)
    filtersViewModelBinder.a(
        j.b.a.O.v(
            filtersViewModelScope.c(),
            filtersViewModelScope.a(),
            TT(SearchResultViewModelTypeToken()),
            null,
            true,
            SearchResultViewModelSingleton
        )
    )

    // The key is ComplexViewModelTypeToken2, which is typed RoomCheckoutViewModel.
    val roomCheckoutViewModelBinder = f(TT(RoomCheckoutViewModelBindTypeToken()), null, null)
    val roomCheckoutViewModelScope = j.b.a.o.a.a_2.a_3(TT(RoomCheckoutViewModelContextTypeToken()), lifecycleScope)
    roomCheckoutViewModelBinder.a(
        j.b.a.O.v(
            roomCheckoutViewModelScope.c(),
            roomCheckoutViewModelScope.a(),
            TT(ComplexViewModelTypeToken2()),
            null,
            true,
            RoomCheckoutViewModelSingleton
        )
    )

    // The key is ComplexSearchTypeToken, which is typed ApartmentAvailabilityViewModel.
    val apartmentAvailabilityViewModelBinder = f(TT(ApartmentAvailabilityViewModelBindTypeToken()), null, null)
    val apartmentAvailabilityViewModelScope = j.b.a.o.a.a_2.a_3(TT(ApartmentAvailabilityViewModelContextTypeToken()), lifecycleScope)
    apartmentAvailabilityViewModelBinder.a(
        j.b.a.O.v(
            apartmentAvailabilityViewModelScope.c(),
            apartmentAvailabilityViewModelScope.a(),
            TT(ComplexSearchTypeToken()),
            null,
            true,
            ApartmentAvailabilityViewModelSingleton
        )
    )

    val moduleEntryBinder = f(TT(ModuleEntryBindTypeToken()), null, null)
    val moduleEntryScope = j.b.a.o.a.a_2.a_3(TT(ModuleEntryContextTypeToken()), lifecycleScope)
    moduleEntryBinder.a(
        j.b.a.O.v(
            moduleEntryScope.c(),
            moduleEntryScope.a(),
            TT(ModuleEntryTypeToken()),
            null,
            true,
            ModuleEntrySingleton
        )
    )
}
