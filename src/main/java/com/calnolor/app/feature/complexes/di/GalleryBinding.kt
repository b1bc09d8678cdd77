package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.usecase.ApartmentAvailabilityUseCase

/**
 * Builds an ApartmentAvailabilityUseCase from the OrderRepository looked up through
 * CacheTokenForFeed.
 */
internal object GalleryBinding : (j.b.a.O.l_2<*>) -> Any {
    override fun invoke(bindingDI: j.b.a.O.l_2<*>): Any {
        // The cast throws if the lookup gives null or something other than an OrderRepository.
        return ApartmentAvailabilityUseCase(orderRepository = bindingDI.b().a(j.b.a.a.a(CacheTokenForFeed().a()), null) as OrderRepository)
    }
}
