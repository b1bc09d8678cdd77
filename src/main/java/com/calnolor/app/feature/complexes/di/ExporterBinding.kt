package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.feature.complexes.usecase.Exporter

/**
 * Builds an Exporter from the ComplexesRepository looked up through StoreToken.
 */
internal object ExporterBinding : (j.b.a.O.l_2<*>) -> Any {
    override fun invoke(bindingDI: j.b.a.O.l_2<*>): Any {
        // The cast throws if the lookup gives null or another type.
        return Exporter(complexRepository = bindingDI.b().a(j.b.a.a.a(StoreToken().a()), null) as ComplexesRepository)
    }
}
