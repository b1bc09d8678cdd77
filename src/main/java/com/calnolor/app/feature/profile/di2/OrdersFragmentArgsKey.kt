/*
 * Kodein type token for OrdersFragmentArgs, which OrdersViewModelFactory uses to resolve the args.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.orders.OrdersFragmentArgs
import org.kodein.di.TypeReference

class OrdersFragmentArgsKey : TypeReference<OrdersFragmentArgs>()
