package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.CatalogueFiltersUseCase

/**
 * Its type argument is CatalogueFiltersUseCase, the type that EditorBinding builds.
 */
class EditorToken : j.b.a.F<CatalogueFiltersUseCase>()
