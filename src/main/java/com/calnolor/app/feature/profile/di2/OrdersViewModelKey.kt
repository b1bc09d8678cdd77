package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.orders.OrdersViewModel
import j.b.a.F

/**
 * Declares no members; its type argument is OrdersViewModel.
 */
class OrdersViewModelKey : F<OrdersViewModel>()
