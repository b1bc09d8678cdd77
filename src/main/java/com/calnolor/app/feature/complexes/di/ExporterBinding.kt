/*
 * Kodein provider function that builds an Exporter around a ComplexesRepository resolved from the
 * container.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.feature.complexes.usecase.Exporter
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ExporterBinding : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(bindingDI: NoArgSimpleBindingKodein<*>): Any {
        // The lookup passes no tag, and the unchecked cast fails at call time on a mismatched
        // type.
        return Exporter(repository = bindingDI.dkodein.Instance(TT(StoreToken()), null) as ComplexesRepository)
    }
}
