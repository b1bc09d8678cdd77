/*
 * Kodein type token that identifies the CreatePaymentLinkUseCase binding.
 */
package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.usecase.CreatePaymentLinkUseCase
import org.kodein.di.TypeReference

class CheckoutBalanceImplType : TypeReference<CreatePaymentLinkUseCase>()
