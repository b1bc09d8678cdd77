package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.repository.PaymentLinkRepository
import com.calnolor.app.feature.checkout.usecase.CreatePaymentLinkUseCase
import j.b.a.O.l_2
import j.b.a.k_2

/**
 * Builds CreatePaymentLinkUseCase on a PaymentLinkRepository, not a CheckoutRepository.
 */
internal object CheckoutBalanceProvider : Function1<l_2, CreatePaymentLinkUseCase> {
  override fun invoke(context: l_2): CreatePaymentLinkUseCase {
    val kodein: k_2 = context.b()
    // Throws at runtime if the bound instance is not a PaymentLinkRepository.
    val repository = kodein.a(j.b.a.a.a(CheckoutBalanceType().a()), null) as PaymentLinkRepository
    return CreatePaymentLinkUseCase(repository)
  }
}
