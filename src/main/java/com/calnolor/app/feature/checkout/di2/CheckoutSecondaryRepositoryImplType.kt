package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.usecase.ApplyDiscountCodeUseCase
import j.b.a.F

/**
 * Binding key for ApplyDiscountCodeUseCase.
 */
class CheckoutSecondaryRepositoryImplType : F<ApplyDiscountCodeUseCase>()
