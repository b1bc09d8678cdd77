/*
 * Captures OrdersViewModel as a generic type key for container lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.orders.OrdersViewModel
import org.kodein.di.TypeReference

class OrdersViewModelTypeKey : TypeReference<OrdersViewModel>()
