/*
 * Builds the FetchDiscountCodeUseCase singleton from a CheckoutRepository pulled out of the
 * container.
 */
package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.repository.CheckoutRepository
import com.calnolor.app.feature.checkout.usecase.FetchDiscountCodeUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.DKodein

internal object CheckoutTertiaryRepositoryProvider : Function1<NoArgSimpleBindingKodein<*>, FetchDiscountCodeUseCase> {
  override fun invoke(context: NoArgSimpleBindingKodein<*>): FetchDiscountCodeUseCase {
    val kodein: DKodein = context.dkodein
    // Looks up the untagged CheckoutRepository, the same type the other checkout providers
    // resolve. The cast throws if the bound instance has a different type.
    val repository = kodein.Instance(TT(CheckoutTertiaryRepositoryType()), null) as CheckoutRepository
    return FetchDiscountCodeUseCase(repository)
  }
}
