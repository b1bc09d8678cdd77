/*
 * Carries FiltersViewModel, the created type of the binding whose creator is
 * SearchResultViewModelSingleton.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.searchresult.filter.FiltersViewModel
import org.kodein.di.TypeReference

class SearchResultViewModelTypeToken: TypeReference<FiltersViewModel>()
