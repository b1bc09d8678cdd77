package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.orders.OrdersFragmentArgs
import j.b.a.F

/**
 * Declares no members; its type argument is OrdersFragmentArgs.
 */
class OrdersFragmentArgsKey : F<OrdersFragmentArgs>()
