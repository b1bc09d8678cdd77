package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultViewModel
import j.b.a.F

/**
 * Extending with a concrete type argument keeps SearchResultViewModel readable at runtime despite
 * erasure.
 */
class SearchResultViewModelTypeToken : F<SearchResultViewModel>()
