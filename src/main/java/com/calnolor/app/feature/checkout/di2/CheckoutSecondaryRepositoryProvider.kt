/*
 * Builds the ApplyDiscountCodeUseCase singleton from a CheckoutRepository pulled out of the
 * container.
 */
package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.repository.CheckoutRepository
import com.calnolor.app.feature.checkout.usecase.ApplyDiscountCodeUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.DKodein

internal object CheckoutSecondaryRepositoryProvider : Function1<NoArgSimpleBindingKodein<*>, ApplyDiscountCodeUseCase> {
  override fun invoke(context: NoArgSimpleBindingKodein<*>): ApplyDiscountCodeUseCase {
    val kodein: DKodein = context.dkodein
    // Looks up the untagged CheckoutRepository, the same type the other checkout providers
    // resolve. The cast throws if the bound instance has a different type.
    val repository = kodein.Instance(TT(CheckoutSecondaryRepositoryType()), null) as CheckoutRepository
    return ApplyDiscountCodeUseCase(repository)
  }
}
