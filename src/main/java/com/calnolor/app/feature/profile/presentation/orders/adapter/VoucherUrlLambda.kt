/*
 * When invoked, passes the order's voucherUrl to the listener's onCopyCode; a null voucherUrl
 * makes the call do nothing.
 */
package com.calnolor.app.feature.profile.presentation.orders.adapter

import com.calnolor.app.feature.profile.data.model.response.OrderDataModel

internal class VoucherUrlLambda(private val model: OrderDataModel, private val adapter: OrdersAdapter) :
    () -> Unit {
    override fun invoke() {
        model.voucherUrl?.let { adapter.onOrdersActionListener.onCopyCode(it) }
    }
}
