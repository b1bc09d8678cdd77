package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.repository.CheckoutRepository
import com.calnolor.app.feature.checkout.usecase.ApplyDiscountCodeUseCase
import j.b.a.O.l_2
import j.b.a.k_2

/**
 * Builds ApplyDiscountCodeUseCase from a CheckoutRepository looked up through its own type token.
 */
internal object CheckoutSecondaryRepositoryProvider : Function1<l_2, ApplyDiscountCodeUseCase> {
  override fun invoke(context: l_2): ApplyDiscountCodeUseCase {
    val kodein: k_2 = context.b()
    // The cast throws if the bound instance for this key is not a CheckoutRepository.
    val repository = kodein.a(j.b.a.a.a(CheckoutSecondaryRepositoryType().a()), null) as CheckoutRepository
    return ApplyDiscountCodeUseCase(repository)
  }
}
