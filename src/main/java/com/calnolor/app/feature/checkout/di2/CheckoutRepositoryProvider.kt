package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.repository.CheckoutRepository
import com.calnolor.app.feature.checkout.usecase.GetCheckoutUseCase
import j.b.a.O.l_2
import j.b.a.k_2

/**
 * Builds GetCheckoutUseCase from the CheckoutRepository found in the container.
 */
internal object CheckoutRepositoryProvider : Function1<l_2, GetCheckoutUseCase> {
  override fun invoke(context: l_2): GetCheckoutUseCase {
    val kodein: k_2 = context.b()
    // The cast fails at runtime if the binding for this key is not a CheckoutRepository.
    val repository = kodein.a(j.b.a.a.a(CheckoutRepositoryType().a()), null) as CheckoutRepository
    return GetCheckoutUseCase(repository)
  }
}
