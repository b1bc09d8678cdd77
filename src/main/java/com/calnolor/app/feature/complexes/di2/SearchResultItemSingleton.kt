/*
 * Supplies the Kodein creator for SearchResultViewModel through the ViewModel store of the
 * fragment passed as context.
 */
package com.calnolor.app.feature.complexes.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SearchResultItemSingleton : (NoArgSimpleBindingKodein<*>) -> SearchResultViewModel {

    /**
     * The cast throws unless the context is a Fragment. A model already held for that fragment is
     * reused, and the factory is skipped.
     */
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): SearchResultViewModel {
        // The store belongs to the fragment, so the model outlives that fragment's configuration
        // changes.
        return ViewModelProviders
            .of(scope.context as Fragment, SearchResultItemFactory(scope))
            .get(SearchResultViewModel::class.java)
    }
}
