/*
 * Kodein provider function that builds a Mapper around an OrderRepository resolved from the
 * container.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.usecase.Mapper
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MapperBinding : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(bindingDI: NoArgSimpleBindingKodein<*>): Any {
        // Resolves through CacheToken with no tag; the cast throws if the instance differs.
        return Mapper(ordersRepository = bindingDI.dkodein.Instance(TT(CacheToken()), null) as OrderRepository)
    }
}
