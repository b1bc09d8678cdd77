/*
 * Captures OrdersDetailViewModel as a generic type key for container binding and lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.orders.pages.waiting.OrdersDetailViewModel
import org.kodein.di.TypeReference

class OrdersDetailViewModelTypeKey : TypeReference<OrdersDetailViewModel>()
