/*
 * Kodein type token capturing OrderGroupUseCase, which PastOrdersViewModelFactory uses for its
 * lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.OrderGroupUseCase
import org.kodein.di.TypeReference

class OrdersRepositoryKeyU : TypeReference<OrderGroupUseCase>()
