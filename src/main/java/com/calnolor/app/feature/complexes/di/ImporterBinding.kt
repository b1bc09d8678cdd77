package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.feature.complexes.usecase.Importer

/**
 * Builds an Importer from the ComplexesRepository looked up through StoreTokenForImporter.
 */
internal object ImporterBinding : (j.b.a.O.l_2<*>) -> Any {
    override fun invoke(bindingDI: j.b.a.O.l_2<*>): Any {
        // The cast throws if the result is null or is not a ComplexesRepository.
        return Importer(complexRepository = bindingDI.b().a(j.b.a.a.a(StoreTokenForImporter().a()), null) as ComplexesRepository)
    }
}
