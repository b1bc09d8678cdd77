/*
 * Pairs a digit with an order status; equality compares both values.
 */
package com.calnolor.app.feature.profile.data.model.dto

import com.calnolor.app.feature.profile.model.OrderStatus

data class NightStateModel(
    val digit: Int,
    val state: OrderStatus,
)
