package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.searchresult.list.SearchResultAdapter
import j.b.a.F

/**
 * Declares the same type argument as SearchResultAdapterTypeToken, but as a distinct class.
 */
class SearchResultAdapterTypeToken2 : F<SearchResultAdapter>()
