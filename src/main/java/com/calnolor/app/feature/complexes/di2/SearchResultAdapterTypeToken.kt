package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.searchresult.list.SearchResultAdapter
import j.b.a.F

/**
 * Extending with a concrete type argument keeps SearchResultAdapter readable at runtime despite
 * erasure.
 */
class SearchResultAdapterTypeToken : F<SearchResultAdapter>()
