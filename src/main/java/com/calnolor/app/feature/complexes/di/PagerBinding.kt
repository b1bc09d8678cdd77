package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.usecase.Pager

/**
 * Builds a Pager, the only binding here that needs two dependencies.
 */
internal object PagerBinding : (j.b.a.O.l_2<*>) -> Any {
    override fun invoke(bindingDI: j.b.a.O.l_2<*>): Any {
        // This lookup runs first. If its cast throws, the second lookup never happens.
        val orderRepository = bindingDI.b().a(j.b.a.a.a(CacheTokenForGallery().a()), null) as OrderRepository
        // This uses a different token class from the one above, so the two lookups are separate
        // keys.
        val complexesRepository = bindingDI.b().a(j.b.a.a.a(StoreTokenForPager().a()), null) as ComplexesRepository
        // Named arguments keep the two repositories from being swapped if the constructor order
        // changes.
        return Pager(orderRepository = orderRepository, complexesRepository = complexesRepository)
    }
}
