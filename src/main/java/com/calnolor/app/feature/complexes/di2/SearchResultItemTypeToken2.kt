/*
 * Captures SearchResultViewModel as a runtime type for Kodein binding lookups.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultViewModel
import org.kodein.di.TypeReference

class SearchResultItemTypeToken2 : TypeReference<SearchResultViewModel>()
