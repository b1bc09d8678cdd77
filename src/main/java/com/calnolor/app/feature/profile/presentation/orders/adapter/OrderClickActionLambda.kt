/*
 * Adapter callback that forwards its bound order to the adapter's current listener as an order
 * click when invoked.
 */
package com.calnolor.app.feature.profile.presentation.orders.adapter

import com.calnolor.app.feature.profile.data.model.response.OrderDataModel

internal class OrderClickActionLambda(private val adapter: OrdersAdapter, private val model: OrderDataModel) :
    () -> Unit {
    override fun invoke() {
        adapter.onOrdersActionListener.onOrderClick(model)
    }
}
