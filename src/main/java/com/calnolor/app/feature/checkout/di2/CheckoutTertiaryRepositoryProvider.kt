package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.repository.CheckoutRepository
import com.calnolor.app.feature.checkout.usecase.FetchDiscountCodeUseCase
import j.b.a.O.l_2
import j.b.a.k_2

/**
 * Builds FetchDiscountCodeUseCase, resolving the repository through the tertiary token.
 */
internal object CheckoutTertiaryRepositoryProvider : Function1<l_2, FetchDiscountCodeUseCase> {
  override fun invoke(context: l_2): FetchDiscountCodeUseCase {
    val kodein: k_2 = context.b()
    // The null argument means no tag, so only an untagged CheckoutRepository binding can match.
    val repository = kodein.a(j.b.a.a.a(CheckoutTertiaryRepositoryType().a()), null) as CheckoutRepository
    return FetchDiscountCodeUseCase(repository)
  }
}
