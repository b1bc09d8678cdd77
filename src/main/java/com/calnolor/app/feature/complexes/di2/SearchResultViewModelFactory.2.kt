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
import j.b.a.O.l_2

class SearchResultViewModelFactory(private val scope: l_2) :
    ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and SearchResultViewModel is always built. The unchecked cast to U
     * fails only where the result is used.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // There are six lookups in constructor order. Reordering them breaks positional matching,
        // and each cast throws on a wrong type.
        return SearchResultViewModel(
            scope.b().a(j.b.a.a.a(SearchResultFragmentArgsTypeToken().a()), null)
                as SearchResultFragmentArgs,
            scope.b().a(j.b.a.a.a(GetCitiesUseCaseTypeToken().a()), null)
                as GetCitiesUseCase,
            scope.b().a(j.b.a.a.a(ImporterTypeToken().a()), null) as Importer,
            scope.b().a(j.b.a.a.a(ComplexPageUseCaseTypeToken().a()), null) as ComplexPageUseCase,
            scope.b().a(j.b.a.a.a(ConfigPrefsTypeToken().a()), null) as ConfigPrefs,
            scope.b().a(j.b.a.a.a(ComplexAnalyticsTypeToken2().a()), null) as ComplexAnalytics
        ) as U
    }
}
