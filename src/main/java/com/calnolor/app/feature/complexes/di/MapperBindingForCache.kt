package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.usecase.ComplexUseCase

/**
 * Builds a ComplexUseCase, not a Mapper, from CacheTokenForPager's lookup.
 */
internal object MapperBindingForCache : (j.b.a.O.l_2<*>) -> Any {
    override fun invoke(bindingDI: j.b.a.O.l_2<*>): Any {
        // The cast throws on a null or wrongly typed result.
        return ComplexUseCase(orderRepository = bindingDI.b().a(j.b.a.a.a(CacheTokenForPager().a()), null) as OrderRepository)
    }
}
