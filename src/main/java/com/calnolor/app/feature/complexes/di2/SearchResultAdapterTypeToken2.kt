/*
 * Captures SearchResultAdapter as a runtime type, the same type as SearchResultAdapterTypeToken.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.searchresult.list.SearchResultAdapter
import org.kodein.di.TypeReference

class SearchResultAdapterTypeToken2 : TypeReference<SearchResultAdapter>()
