/*
 * Resolves a CatalogueFiltersUseCase and a ComplexAnalytics from the binding context's container,
 * both with untagged lookups, and builds a FiltersViewModel from them without looking at
 * modelClass.
 */
package com.calnolor.app.feature.complexes.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import com.calnolor.app.feature.complexes.usecase.CatalogueFiltersUseCase
import com.calnolor.app.feature.complexes.presentation.searchresult.filter.FiltersViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class SearchResultViewModelFactory(private val diContext: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        val di = diContext.dkodein
        val searchFilterTypeToken = SearchFilterTypeToken()
        val searchFilterUseCase: CatalogueFiltersUseCase = di.Instance(
            TT(searchFilterTypeToken),
            null
        )

        // di2 reads the same diContext.dkodein property that di did; both lookups go through the
        // binding context.
        val di2 = diContext.dkodein
        val analyticsTypeToken = SearchAccessTypeToken()
        val analytics: ComplexAnalytics = di2.Instance(
            TT(analyticsTypeToken),
            null
        )
        // Because the cast is unchecked, only requests for FiltersViewModel are valid.
        return FiltersViewModel(searchFilterUseCase,analytics) as U
    }
}
