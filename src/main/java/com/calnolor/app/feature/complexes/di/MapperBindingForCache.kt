/*
 * Kodein provider function that builds a ComplexUseCase from an OrderRepository resolved from the
 * container.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.usecase.ComplexUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MapperBindingForCache : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(bindingDI: NoArgSimpleBindingKodein<*>): Any {
        // Resolves through CacheTokenForPager with no tag; the cast throws ClassCastException on
        // mismatch.
        return ComplexUseCase(ordersRepository = bindingDI.dkodein.Instance(TT(CacheTokenForPager()), null) as OrderRepository)
    }
}
