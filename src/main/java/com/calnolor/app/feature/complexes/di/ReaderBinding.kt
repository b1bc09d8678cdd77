package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.usecase.BalanceUseCase

/**
 * Builds a BalanceUseCase each time it is invoked. The returned value is typed only as Any, so
 * callers must cast it themselves.
 */
internal object ReaderBinding : (j.b.a.O.l_2<*>) -> Any {
    override fun invoke(bindingDI: j.b.a.O.l_2<*>): Any {
        // The cast fails with an exception if the lookup returns null or something other than an
        // OrderRepository.
        return BalanceUseCase(orderRepository = bindingDI.b().a(j.b.a.a.a(CacheTokenForBalance().a()), null) as OrderRepository)
    }
}
