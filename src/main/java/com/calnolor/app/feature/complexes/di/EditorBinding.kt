package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.feature.complexes.usecase.CatalogueFiltersUseCase

/**
 * Builds a CatalogueFiltersUseCase, despite the object's name, from StoreTokenForEditor's lookup.
 */
internal object EditorBinding : (j.b.a.O.l_2<*>) -> Any {
    override fun invoke(bindingDI: j.b.a.O.l_2<*>): Any {
        // The cast throws on a null or wrongly typed result.
        return CatalogueFiltersUseCase(complexRepository = bindingDI.b().a(j.b.a.a.a(StoreTokenForEditor().a()), null) as ComplexesRepository)
    }
}
