package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.orders.OrdersViewModel
import j.b.a.F

/**
 * Lookup key for OrdersViewModel.
 */
class OrdersViewModelTypeKey : F<OrdersViewModel>()
