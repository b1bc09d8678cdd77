/*
 * Long-click handler tied to one order and its adapter; each long press forwards the order, the
 * adapter and the pressed view to OrdersAdapter.OrderViewHolder.onReferenceCodeLongClick.
 */
package com.calnolor.app.feature.profile.presentation.orders.adapter;

import android.view.View;

import com.calnolor.app.feature.profile.data.model.response.OrderDataModel;

public final class ReferenceCodeLongClickListener implements View.OnLongClickListener {
    public final OrderDataModel orderDataModel;
    public final OrdersAdapter ordersAdapter;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        OrdersAdapter.OrderViewHolder.onReferenceCodeLongClick(this.orderDataModel, this.ordersAdapter, view);
        // Returning true tells Android the long press was consumed.
        return true;
    }

    public ReferenceCodeLongClickListener(OrderDataModel orderDataModel, OrdersAdapter ordersAdapter) {
        this.orderDataModel = orderDataModel;
        this.ordersAdapter = ordersAdapter;
    }
}
