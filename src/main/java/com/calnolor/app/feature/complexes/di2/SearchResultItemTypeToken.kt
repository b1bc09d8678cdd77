package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultViewModel
import j.b.a.F

/**
 * Type argument is SearchResultViewModel, bound in the module.
 */
class SearchResultItemTypeToken: F<SearchResultViewModel>()
