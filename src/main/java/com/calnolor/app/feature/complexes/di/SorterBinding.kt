package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.usecase.RoomNightOrderUseCase

/**
 * Builds a RoomNightOrderUseCase from the OrderRepository looked up through CacheTokenForReader.
 */
internal object SorterBinding : (j.b.a.O.l_2<*>) -> Any {
    override fun invoke(bindingDI: j.b.a.O.l_2<*>): Any {
        // The cast throws if the lookup gives null or another type.
        return RoomNightOrderUseCase(orderRepository = bindingDI.b().a(j.b.a.a.a(CacheTokenForReader().a()), null) as OrderRepository)
    }
}
