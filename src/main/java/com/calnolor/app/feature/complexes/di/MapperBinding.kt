package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.usecase.Mapper

/**
 * Builds a Mapper from the OrderRepository looked up through CacheToken.
 */
internal object MapperBinding : (j.b.a.O.l_2<*>) -> Any {
    override fun invoke(bindingDI: j.b.a.O.l_2<*>): Any {
        // The cast throws if the lookup gives null or another type.
        return Mapper(orderRepository = bindingDI.b().a(j.b.a.a.a(CacheToken().a()), null) as OrderRepository)
    }
}
