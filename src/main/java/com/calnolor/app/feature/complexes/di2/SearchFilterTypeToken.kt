package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.CatalogueFiltersUseCase
import j.b.a.F

/**
 * Carries CatalogueFiltersUseCase for the filters factory lookup.
 */
class SearchFilterTypeToken: F<CatalogueFiltersUseCase>()
