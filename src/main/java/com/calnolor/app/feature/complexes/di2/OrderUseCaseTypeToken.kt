/*
 * Resolves OrderDiscountUseCase, the fifth RoomCheckoutViewModel argument in
 * ComplexViewModelFactory.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.OrderDiscountUseCase
import org.kodein.di.TypeReference

class OrderUseCaseTypeToken : TypeReference<OrderDiscountUseCase>()
