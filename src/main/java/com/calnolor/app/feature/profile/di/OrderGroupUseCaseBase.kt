/*
 * Captures the OrderGroupUseCase type as a Kodein type token for bindings.
 */
package com.calnolor.app.feature.profile.di

import com.calnolor.app.feature.profile.di.usecase.OrderGroupUseCase
import org.kodein.di.TypeReference

class OrderGroupUseCaseBase : TypeReference<OrderGroupUseCase>()
