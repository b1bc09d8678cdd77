/*
 * Kodein provider function that builds a CatalogueFiltersUseCase around a ComplexesRepository
 * resolved from the container.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.feature.complexes.usecase.CatalogueFiltersUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object EditorBinding : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(bindingDI: NoArgSimpleBindingKodein<*>): Any {
        // Resolves the repository with no tag; the cast throws ClassCastException if the bound
        // instance isn't a ComplexesRepository.
        return CatalogueFiltersUseCase(complexesRepository = bindingDI.dkodein.Instance(TT(StoreTokenForEditor()), null) as ComplexesRepository)
    }
}
