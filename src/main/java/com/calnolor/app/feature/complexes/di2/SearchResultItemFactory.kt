/*
 * Creates the search results view model with its constructor dependencies pulled from Kodein.
 * SearchResultItemSingleton hands it the binding context, and ViewModelProvider calls create only
 * when the fragment holds no such model yet.
 */
package com.calnolor.app.feature.complexes.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import com.calnolor.app.feature.complexes.usecase.ComplexPageUseCase
import com.calnolor.app.feature.complexes.usecase.Importer
import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultFragmentArgs
import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultViewModel
import com.calnolor.app.feature.homepage.usecase.GetCitiesUseCase
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each dependency is resolved from scope.dkodein at create time with no tag, so a missing binding
 * fails model creation, not construction of the factory.
 */
class SearchResultItemFactory(private val scope: NoArgSimpleBindingKodein<*>) :
    ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and SearchResultViewModel is always built. The unchecked cast to U
     * fails only where the result is used.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // There are six lookups in constructor order. Reordering them breaks positional matching,
        // and each cast throws on a wrong type.
        return SearchResultViewModel(
            scope.dkodein.Instance(TT(SearchResultFragmentArgsTypeToken()), null)
                as SearchResultFragmentArgs,
            scope.dkodein.Instance(TT(GetCitiesUseCaseTypeToken()), null)
                as GetCitiesUseCase,
            scope.dkodein.Instance(TT(ImporterTypeToken()), null) as Importer,
            scope.dkodein.Instance(TT(ComplexPageUseCaseTypeToken()), null) as ComplexPageUseCase,
            scope.dkodein.Instance(TT(ConfigPrefsTypeToken()), null) as ConfigPrefs,
            scope.dkodein.Instance(TT(ComplexAnalyticsTypeToken2()), null) as ComplexAnalytics
        ) as U
    }
}
