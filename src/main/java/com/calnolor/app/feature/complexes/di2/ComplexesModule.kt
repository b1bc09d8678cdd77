package com.calnolor.app.feature.complexes.di2

import j.b.a.o.g_2

// Fragment-lifecycle scoped singleton bindings of the complexes presentation layer
val complexesPresentationModule = g_2("ComplexesPresentationModule") {
    // Each block follows the same order: binder, scope, then a registration pairing a type with
    // its provider object.
    val firebaseEventsBinder = f(j.b.a.a.a(FirebaseEventsBindTypeToken().a()), null, null)
    // Every binding below shares this one scope value.
    val lifecycleScope = org.kodein.di.android.x.b.a_4
    val firebaseEventsScope = j.b.a.o.a.a_2.a_3(j.b.a.a.a(FirebaseEventsContextTypeToken().a()), lifecycleScope)
    // The true flag and provider object are passed identically in every block, so new blocks
    // should follow the same pattern.
    firebaseEventsBinder.a(
        j.b.a.O.v(
            firebaseEventsScope.c(),
            firebaseEventsScope.a(),
            j.b.a.a.a(ApartmentDataTypeToken().a()),
            null,
            true,
            FirebaseEventsSingleton
        )
    )

    // The key here is ApartmentRepositoryTypeToken, whose type argument is WebEngageEvents.
    val webEngageEventsBinder = f(j.b.a.a.a(WebEngageEventsBindTypeToken().a()), null, null)
    val webEngageEventsScope = j.b.a.o.a.a_2.a_3(j.b.a.a.a(WebEngageEventsContextTypeToken().a()), lifecycleScope)
    webEngageEventsBinder.a(
        j.b.a.O.v(
            webEngageEventsScope.c(),
            webEngageEventsScope.a(),
            j.b.a.a.a(ApartmentRepositoryTypeToken().a()),
            null,
            true,
            WebEngageEventsSingleton
        )
    )

    // The key is ApartmentAccessTypeToken, typed ComplexAnalytics.
    val complexAnalyticsBinder = f(j.b.a.a.a(ComplexAnalyticsBindTypeToken().a()), null, null)
    val complexAnalyticsScope = j.b.a.o.a.a_2.a_3(j.b.a.a.a(ComplexAnalyticsContextTypeToken().a()), lifecycleScope)
    complexAnalyticsBinder.a(
        j.b.a.O.v(
            complexAnalyticsScope.c(),
            complexAnalyticsScope.a(),
            j.b.a.a.a(ApartmentAccessTypeToken().a()),
            null,
            true,
            ComplexAnalyticsSingleton
        )
    )

    val searchResultItemBinder = f(j.b.a.a.a(SearchResultItemBindTypeToken().a()), null, null)
    val searchResultItemScope = j.b.a.o.a.a_2.a_3(j.b.a.a.a(SearchResultItemContextTypeToken().a()), lifecycleScope)
    searchResultItemBinder.a(
        j.b.a.O.v(
            searchResultItemScope.c(),
            searchResultItemScope.a(),
            j.b.a.a.a(SearchResultItemTypeToken().a()),
            null,
            true,
            SearchResultItemSingleton
        )
    )

    val complexViewModelBinder = f(j.b.a.a.a(ComplexViewModelBindTypeToken().a()), null, null)
    val complexViewModelScope = j.b.a.o.a.a_2.a_3(j.b.a.a.a(ComplexViewModelContextTypeToken().a()), lifecycleScope)
    complexViewModelBinder.a(
        j.b.a.O.v(
            complexViewModelScope.c(),
            complexViewModelScope.a(),
            j.b.a.a.a(ComplexViewModelTypeToken().a()),
            null,
            true,
            ComplexViewModelSingleton
        )
    )

    // ApartmentViewModelSingleton needs a Fragment context to succeed.
    val apartmentViewModelBinder = f(j.b.a.a.a(ApartmentViewModelBindTypeToken().a()), null, null)
    val apartmentViewModelScope = j.b.a.o.a.a_2.a_3(j.b.a.a.a(ApartmentViewModelContextTypeToken().a()), lifecycleScope)
    apartmentViewModelBinder.a(
        j.b.a.O.v(
            apartmentViewModelScope.c(),
            apartmentViewModelScope.a(),
            j.b.a.a.a(ApartmentViewModelTypeToken().a()),
            null,
            true,
            ApartmentViewModelSingleton
        )
    )

    // The key is SearchResultViewModelTypeToken, which is typed FiltersViewModel.
    val filtersViewModelBinder = f(j.b.a.a.a(FiltersViewModelBindTypeToken().a()), null, null)
    val filtersViewModelScope = j.b.a.o.a.a_2.a_3(j.b.a.a.a(FiltersViewModelContextTypeToken().a()), lifecycleScope)
    filtersViewModelBinder.a(
        j.b.a.O.v(
            filtersViewModelScope.c(),
            filtersViewModelScope.a(),
            j.b.a.a.a(SearchResultViewModelTypeToken().a()),
            null,
            true,
            SearchResultViewModelSingleton
        )
    )

    // The key is ComplexViewModelTypeToken2, which is typed RoomCheckoutViewModel.
    val roomCheckoutViewModelBinder = f(j.b.a.a.a(RoomCheckoutViewModelBindTypeToken().a()), null, null)
    val roomCheckoutViewModelScope = j.b.a.o.a.a_2.a_3(j.b.a.a.a(RoomCheckoutViewModelContextTypeToken().a()), lifecycleScope)
    roomCheckoutViewModelBinder.a(
        j.b.a.O.v(
            roomCheckoutViewModelScope.c(),
            roomCheckoutViewModelScope.a(),
            j.b.a.a.a(ComplexViewModelTypeToken2().a()),
            null,
            true,
            RoomCheckoutViewModelSingleton
        )
    )

    // The key is ComplexSearchTypeToken, which is typed ApartmentAvailabilityViewModel.
    val apartmentAvailabilityViewModelBinder = f(j.b.a.a.a(ApartmentAvailabilityViewModelBindTypeToken().a()), null, null)
    val apartmentAvailabilityViewModelScope = j.b.a.o.a.a_2.a_3(j.b.a.a.a(ApartmentAvailabilityViewModelContextTypeToken().a()), lifecycleScope)
    apartmentAvailabilityViewModelBinder.a(
        j.b.a.O.v(
            apartmentAvailabilityViewModelScope.c(),
            apartmentAvailabilityViewModelScope.a(),
            j.b.a.a.a(ComplexSearchTypeToken().a()),
            null,
            true,
            ApartmentAvailabilityViewModelSingleton
        )
    )

    val moduleEntryBinder = f(j.b.a.a.a(ModuleEntryBindTypeToken().a()), null, null)
    val moduleEntryScope = j.b.a.o.a.a_2.a_3(j.b.a.a.a(ModuleEntryContextTypeToken().a()), lifecycleScope)
    moduleEntryBinder.a(
        j.b.a.O.v(
            moduleEntryScope.c(),
            moduleEntryScope.a(),
            j.b.a.a.a(ModuleEntryTypeToken().a()),
            null,
            true,
            ModuleEntrySingleton
        )
    )
}
