package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ApartmentRepository
import com.calnolor.app.feature.complexes.usecase.ApartmentSearchUseCase

/**
 * Builds an ApartmentSearchUseCase from the ApartmentRepository looked up through SettingsToken.
 */
internal object PresenterBinding : (j.b.a.O.l_2<*>) -> Any {
    override fun invoke(bindingDI: j.b.a.O.l_2<*>): Any {
        // A new SettingsToken is created on every call. A null or wrongly typed lookup result
        // makes this cast throw.
        return ApartmentSearchUseCase(apartmentRepository = bindingDI.b().a(j.b.a.a.a(SettingsToken().a()), null) as ApartmentRepository)
    }
}
