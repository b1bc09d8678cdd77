/*
 * Kodein provider function that builds a RoomNightOrderUseCase around an OrderRepository resolved
 * from the container.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.usecase.RoomNightOrderUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SorterBinding : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(bindingDI: NoArgSimpleBindingKodein<*>): Any {
        // Resolves through CacheTokenForReader with no tag; the cast throws ClassCastException on
        // mismatch.
        return RoomNightOrderUseCase(ordersRepository = bindingDI.dkodein.Instance(TT(CacheTokenForReader()), null) as OrderRepository)
    }
}
