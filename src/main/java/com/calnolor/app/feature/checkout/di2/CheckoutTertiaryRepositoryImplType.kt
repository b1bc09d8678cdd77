package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.usecase.FetchDiscountCodeUseCase
import j.b.a.F

/**
 * Binding key for FetchDiscountCodeUseCase.
 */
class CheckoutTertiaryRepositoryImplType : F<FetchDiscountCodeUseCase>()
