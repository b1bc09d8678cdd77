/*
 * Kodein provider function that builds a Viewer around a ComplexesRepository resolved from the
 * container.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.feature.complexes.usecase.Viewer
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ViewerBinding : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(bindingDI: NoArgSimpleBindingKodein<*>): Any {
        // Resolves through StoreTokenForViewer with no tag; a mismatched instance fails the cast.
        return Viewer(complexesRepository = bindingDI.dkodein.Instance(TT(StoreTokenForViewer()), null) as ComplexesRepository)
    }
}
