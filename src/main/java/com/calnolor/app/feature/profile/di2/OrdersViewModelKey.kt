/*
 * Kodein type token whose captured generic type is OrdersViewModel, for binding lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.orders.OrdersViewModel
import org.kodein.di.TypeReference

class OrdersViewModelKey : TypeReference<OrdersViewModel>()
