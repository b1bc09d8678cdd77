/*
 * Kodein provider function that builds a ComplexSearchUseCase around a ComplexesRepository
 * resolved from the container.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NavigatorBinding : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(bindingDI: NoArgSimpleBindingKodein<*>): Any {
        // Resolves through StoreTokenForNavigator with no tag; a mismatched instance fails the
        // cast.
        return ComplexSearchUseCase(complexesRepository = bindingDI.dkodein.Instance(TT(StoreTokenForNavigator()), null) as ComplexesRepository)
    }
}
