/*
 * Kodein provider function that builds an Importer around a ComplexesRepository resolved from the
 * container.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.feature.complexes.usecase.Importer
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ImporterBinding : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(bindingDI: NoArgSimpleBindingKodein<*>): Any {
        // Resolves through ImporterStoreToken with no tag; a mismatched instance fails the cast.
        return Importer(repository = bindingDI.dkodein.Instance(TT(ImporterStoreToken()), null) as ComplexesRepository)
    }
}
