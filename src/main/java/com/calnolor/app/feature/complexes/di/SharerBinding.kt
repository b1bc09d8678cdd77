package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.usecase.RegisterOrderUseCase

/**
 * Builds a RegisterOrderUseCase from the OrderRepository looked up through CacheTokenForSharer.
 */
internal object SharerBinding : (j.b.a.O.l_2<*>) -> Any {
    override fun invoke(bindingDI: j.b.a.O.l_2<*>): Any {
        // The cast throws on a null or wrongly typed result.
        return RegisterOrderUseCase(orderRepository = bindingDI.b().a(j.b.a.a.a(CacheTokenForSharer().a()), null) as OrderRepository)
    }
}
