/*
 * Kodein type token capturing DismissOrderUseCase, which OrdersDetailViewModelFactory uses for its
 * lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.DismissOrderUseCase
import org.kodein.di.TypeReference

class OrdersNavigatorKey : TypeReference<DismissOrderUseCase>()
