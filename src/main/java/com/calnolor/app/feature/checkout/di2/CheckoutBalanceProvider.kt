/*
 * Builds the CreatePaymentLinkUseCase singleton by pulling a PaymentLinkRepository from the
 * container and passing it to the use case constructor.
 */
package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.repository.PaymentLinkRepository
import com.calnolor.app.feature.checkout.usecase.CreatePaymentLinkUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.DKodein

internal object CheckoutBalanceProvider : Function1<NoArgSimpleBindingKodein<*>, CreatePaymentLinkUseCase> {
  override fun invoke(context: NoArgSimpleBindingKodein<*>): CreatePaymentLinkUseCase {
    val kodein: DKodein = context.dkodein
    // This lookup runs when the singleton is first retrieved. The cast throws ClassCastException
    // if the bound instance is not a PaymentLinkRepository.
    val repository = kodein.Instance(TT(CheckoutBalanceType()), null) as PaymentLinkRepository
    return CreatePaymentLinkUseCase(repository)
  }
}
