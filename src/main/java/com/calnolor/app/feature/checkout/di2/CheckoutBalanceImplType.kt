package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.usecase.CreatePaymentLinkUseCase
import j.b.a.F

/**
 * Binding key for CreatePaymentLinkUseCase, despite Balance in its name.
 */
class CheckoutBalanceImplType : F<CreatePaymentLinkUseCase>()
