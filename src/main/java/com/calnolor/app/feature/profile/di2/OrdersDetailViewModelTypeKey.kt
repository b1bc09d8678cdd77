package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.orders.pages.waiting.OrdersDetailViewModel
import j.b.a.F

/**
 * Lookup key for OrdersDetailViewModel.
 */
class OrdersDetailViewModelTypeKey : F<OrdersDetailViewModel>()
