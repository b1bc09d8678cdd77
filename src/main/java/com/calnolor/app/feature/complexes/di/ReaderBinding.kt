/*
 * Kodein provider function that builds a BalanceUseCase around an OrderRepository resolved from
 * the container.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.usecase.BalanceUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ReaderBinding : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(bindingDI: NoArgSimpleBindingKodein<*>): Any {
        // Resolves through CacheTokenForTracker with no tag; a mismatched instance fails the cast.
        return BalanceUseCase(ordersRepository = bindingDI.dkodein.Instance(TT(CacheTokenForTracker()), null) as OrderRepository)
    }
}
