package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.feature.complexes.usecase.Viewer

/**
 * Builds a Viewer from the ComplexesRepository looked up through StoreTokenForViewer.
 */
internal object ViewerBinding : (j.b.a.O.l_2<*>) -> Any {
    override fun invoke(bindingDI: j.b.a.O.l_2<*>): Any {
        // The cast throws if the lookup gives null or another type.
        return Viewer(complexRepository = bindingDI.b().a(j.b.a.a.a(StoreTokenForViewer().a()), null) as ComplexesRepository)
    }
}
