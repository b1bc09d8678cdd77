package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase

/**
 * Builds a ComplexSearchUseCase from the ComplexesRepository looked up through
 * StoreTokenForNavigator.
 */
internal object NavigatorBinding : (j.b.a.O.l_2<*>) -> Any {
    override fun invoke(bindingDI: j.b.a.O.l_2<*>): Any {
        // The cast throws on a null or wrongly typed result, not when this binding is registered.
        return ComplexSearchUseCase(complexRepository = bindingDI.b().a(j.b.a.a.a(StoreTokenForNavigator().a()), null) as ComplexesRepository)
    }
}
