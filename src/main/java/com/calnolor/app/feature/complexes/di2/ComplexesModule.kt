/*
 * Declares six Kodein bindings that share one pattern: a bound type key, a context type paired
 * with AndroidLifecycleScope, and a Singleton whose creator receives the binding context. As
 * SearchResultViewModelSingleton shows for one of them, a creator is an object that maps that
 * context to the instance. Kodein singletons are made on first retrieval and then cached for the
 * scoped context. The module takes effect only once it is imported into a Kodein container.
 */
package com.calnolor.app.feature.complexes.di2

import org.kodein.di.TT
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.bindings.Singleton

// Fragment-lifecycle scoped singleton bindings of the complexes presentation layer
val complexesPresentationModule = Kodein.Module("ComplexesPresentationModule") {
    // The binding has a null tag and null overrides, so it is untagged, and lookups must also pass
    // a null tag, as the factories here do.
    val firebaseEventsBinder = Bind(TT(FirebaseEventsTypeToken2()), null, null)
    val lifecycleScope = AndroidLifecycleScope
    // Pairs the token's context type with the lifecycle scope; the Singleton below takes both, so
    // retrieval needs a context of that type.
    val firebaseEventsScope = Kodein.BindBuilder.WithScope.Impl(TT(FragmentTypeToken()), lifecycleScope)
    // The trailing arguments are the created type, no custom reference maker, sync set to true so
    // concurrent first retrievals yield one instance, and the creator.
    firebaseEventsBinder.with(
        Singleton(
            firebaseEventsScope.scope,
            firebaseEventsScope.contextType,
            TT(ApartmentDataTypeToken()),
            null,
            true,
            FirebaseEventsSingleton
        )
    )

    val webEngageEventsBinder = Bind(TT(WebEngageEventsTypeToken2()), null, null)
    val webEngageEventsScope = Kodein.BindBuilder.WithScope.Impl(TT(FragmentTypeToken2()), lifecycleScope)
    webEngageEventsBinder.with(
        Singleton(
            webEngageEventsScope.scope,
            webEngageEventsScope.contextType,
            TT(ApartmentRepositoryTypeToken()),
            null,
            true,
            WebEngageEventsSingleton
        )
    )

    val complexAnalyticsBinder = Bind(TT(ComplexAnalyticsTypeToken()), null, null)
    val complexAnalyticsScope = Kodein.BindBuilder.WithScope.Impl(TT(FragmentTypeToken3()), lifecycleScope)
    complexAnalyticsBinder.with(
        Singleton(
            complexAnalyticsScope.scope,
            complexAnalyticsScope.contextType,
            TT(ApartmentAccessTypeToken()),
            null,
            true,
            ComplexAnalyticsSingleton
        )
    )

    val searchResultItemBinder = Bind(TT(SearchResultItemTypeToken()), null, null)
    val searchResultItemScope = Kodein.BindBuilder.WithScope.Impl(TT(FragmentTypeToken4()), lifecycleScope)
    searchResultItemBinder.with(
        Singleton(
            searchResultItemScope.scope,
            searchResultItemScope.contextType,
            TT(SearchResultItemTypeToken2()),
            null,
            true,
            SearchResultItemSingleton
        )
    )


    // Its creator goes through ViewModelProviders, so the FiltersViewModel is also held in the
    // fragment's ViewModelStore, and SearchResultViewModelFactory runs only when that store has
    // none.
    val filtersViewModelBinder = Bind(TT(FiltersViewModelTypeToken()), null, null)
    val filtersViewModelScope = Kodein.BindBuilder.WithScope.Impl(TT(FragmentTypeToken7()), lifecycleScope)
    filtersViewModelBinder.with(
        Singleton(
            filtersViewModelScope.scope,
            filtersViewModelScope.contextType,
            TT(SearchResultViewModelTypeToken()),
            null,
            true,
            SearchResultViewModelSingleton
        )
    )


    val moduleEntryBinder = Bind(TT(SearchResultAdapterTypeToken()), null, null)
    val moduleEntryScope = Kodein.BindBuilder.WithScope.Impl(TT(FragmentTypeToken10()), lifecycleScope)
    moduleEntryBinder.with(
        Singleton(
            moduleEntryScope.scope,
            moduleEntryScope.contextType,
            TT(SearchResultAdapterTypeToken2()),
            null,
            true,
            SearchResultAdapterSingleton
        )
    )
}
