/*
 * When invoked, passes the order's rateLink to the listener's onTrackOrder; a null rateLink makes
 * the call do nothing.
 */
package com.calnolor.app.feature.profile.presentation.orders.adapter

import com.calnolor.app.feature.profile.data.model.response.OrderDataModel

internal class RateLinkLambda(private val model: OrderDataModel, private val adapter: OrdersAdapter) :
    () -> Unit {
    override fun invoke() {
        model.rateLink?.let { adapter.onOrdersActionListener.onTrackOrder(it) }
    }
}
