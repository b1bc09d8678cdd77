/*
 * Kodein provider function that builds an ApartmentSearchUseCase around an ApartmentRepository
 * resolved from the container.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ApartmentRepository
import com.calnolor.app.feature.complexes.usecase.ApartmentSearchUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object PresenterBinding : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(bindingDI: NoArgSimpleBindingKodein<*>): Any {
        // Resolves through SettingsToken with no tag; the cast throws ClassCastException on
        // mismatch.
        return ApartmentSearchUseCase(repository = bindingDI.dkodein.Instance(TT(SettingsToken()), null) as ApartmentRepository)
    }
}
