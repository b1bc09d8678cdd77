/*
 * Kodein provider function that returns a new SearchResultAdapter on each call.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.searchresult.list.SearchResultAdapter
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SearchResultAdapterSingleton : (NoArgSimpleBindingKodein<*>) -> SearchResultAdapter {

    /**
     * The scope goes unused because the adapter takes no constructor dependencies.
     */
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): SearchResultAdapter {
        return SearchResultAdapter()
    }
}
