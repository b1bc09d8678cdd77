package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.OrderDetailUseCase
import j.b.a.F

/**
 * Its type argument matches the first cast in ReservationViewModelFactory.
 */
class OrderDetailUseCaseTypeKey : F<OrderDetailUseCase>()
