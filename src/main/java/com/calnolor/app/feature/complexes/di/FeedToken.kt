package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.OrderDiscountUseCase

/**
 * Its type argument is OrderDiscountUseCase.
 */
class FeedToken : j.b.a.F<OrderDiscountUseCase>()
