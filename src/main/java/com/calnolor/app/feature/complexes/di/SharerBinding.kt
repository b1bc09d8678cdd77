/*
 * Kodein provider function that builds a RegisterOrderUseCase around an OrderRepository resolved
 * from the container.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.usecase.RegisterOrderUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SharerBinding : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(bindingDI: NoArgSimpleBindingKodein<*>): Any {
        // Resolves through CacheTokenForSharer with no tag; the cast throws ClassCastException on
        // mismatch.
        return RegisterOrderUseCase(ordersRepository = bindingDI.dkodein.Instance(TT(CacheTokenForSharer()), null) as OrderRepository)
    }
}
