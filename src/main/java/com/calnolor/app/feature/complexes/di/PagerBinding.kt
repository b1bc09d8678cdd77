/*
 * Kodein provider function that builds a Pager from two repositories, each resolved from the
 * container before construction.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.usecase.Pager
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object PagerBinding : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(bindingDI: NoArgSimpleBindingKodein<*>): Any {
        // Order repository comes through CacheTokenForGallery with no tag; the cast throws if the
        // type differs.
        val orderRepository = bindingDI.dkodein.Instance(TT(CacheTokenForGallery()), null) as OrderRepository
        // Resolved second, so a failure on the first lookup stops this one from running.
        val complexesRepository = bindingDI.dkodein.Instance(TT(StoreTokenForPager()), null) as ComplexesRepository
        return Pager(ordersRepository = orderRepository, complexesRepository = complexesRepository)
    }
}
