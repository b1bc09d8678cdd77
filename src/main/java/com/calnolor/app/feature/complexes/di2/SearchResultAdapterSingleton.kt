package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.searchresult.list.SearchResultAdapter
import j.b.a.O.l_2

internal object SearchResultAdapterSingleton : (l_2) -> SearchResultAdapter {

    /**
     * The scope is unused, and each call returns a new adapter.
     */
    override fun invoke(scope: l_2): SearchResultAdapter {
        return SearchResultAdapter()
    }
}
