/*
 * Declares callbacks that take an order model, a code string or no argument, for order actions and
 * refresh.
 */
package com.calnolor.app.feature.profile.presentation.orders

import com.calnolor.app.feature.profile.data.model.response.OrderDataModel

interface OrderItemListener {
    fun onOrderClick(order: OrderDataModel)
    fun onOrderCancel(order: OrderDataModel)
    fun onShowReceipt(code: String)
    fun onOrderDetails(order: OrderDataModel)
    fun onTrackOrder(code: String)
    fun onCopyCode(code: String)
    fun onOrderRate(order: OrderDataModel)
    fun onRefresh()

}
