/*
 * Kodein provider function that builds an ApartmentAvailabilityUseCase from an OrderRepository
 * resolved in the container.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.usecase.ApartmentAvailabilityUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object GalleryBinding : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(bindingDI: NoArgSimpleBindingKodein<*>): Any {
        // Resolves through CacheTokenForFeed with no tag; the cast throws if the result isn't an
        // OrderRepository.
        return ApartmentAvailabilityUseCase(ordersRepository = bindingDI.dkodein.Instance(TT(CacheTokenForFeed()), null) as OrderRepository)
    }
}
