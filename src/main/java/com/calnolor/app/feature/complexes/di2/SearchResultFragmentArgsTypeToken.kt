package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultFragmentArgs
import j.b.a.F

/**
 * Extending with a concrete type argument keeps SearchResultFragmentArgs readable at runtime
 * despite erasure.
 */
class SearchResultFragmentArgsTypeToken : F<SearchResultFragmentArgs>()
