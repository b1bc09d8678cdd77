/*
 * Captures SearchResultAdapter as a runtime type so Kodein can resolve it.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.searchresult.list.SearchResultAdapter
import org.kodein.di.TypeReference

class SearchResultAdapterTypeToken : TypeReference<SearchResultAdapter>()
