/*
 * Carries SearchResultViewModel as the bound type of one fragment-scoped module binding.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultViewModel
import org.kodein.di.TypeReference

class SearchResultItemTypeToken: TypeReference<SearchResultViewModel>()
