/*
 * Resolves CatalogueFiltersUseCase, the first FiltersViewModel argument in
 * SearchResultViewModelFactory.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.CatalogueFiltersUseCase
import org.kodein.di.TypeReference

class SearchFilterTypeToken: TypeReference<CatalogueFiltersUseCase>()
