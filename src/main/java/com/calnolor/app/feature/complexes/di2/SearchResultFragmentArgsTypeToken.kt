/*
 * Captures SearchResultFragmentArgs as a runtime type so Kodein can resolve the screen's
 * arguments.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultFragmentArgs
import org.kodein.di.TypeReference

class SearchResultFragmentArgsTypeToken : TypeReference<SearchResultFragmentArgs>()
