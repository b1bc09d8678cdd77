/*
 * Captures the CatalogueFiltersUseCase type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.CatalogueFiltersUseCase
import org.kodein.di.TypeReference

class EditorToken : TypeReference<CatalogueFiltersUseCase>()
