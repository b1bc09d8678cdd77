package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.OrderDiscountUseCase
import j.b.a.F

/**
 * Type argument is OrderDiscountUseCase.
 */
class OrderUseCaseTypeToken : F<OrderDiscountUseCase>()
