/*
 * Captures OrderDetailUseCase as a key, and ReservationViewModelFactory resolves it through this
 * key.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.OrderDetailUseCase
import org.kodein.di.TypeReference

class OrderDetailUseCaseTypeKey : TypeReference<OrderDetailUseCase>()
