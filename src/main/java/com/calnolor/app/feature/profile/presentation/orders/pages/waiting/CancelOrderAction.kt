/*
 * Asks whether the order's room is still free for its check-in and check-out dates and reports the
 * answer to the view model as an availability success or failure action.
 */
package com.calnolor.app.feature.profile.presentation.orders.pages.waiting

import com.calnolor.app.feature.profile.data.model.response.OrderDataModel
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.feature.profile.presentation.orders.pages.waiting.OrdersDetailViewModel.OrdersViewAction

internal class CancelOrderAction(
    private val viewModel: OrdersDetailViewModel,
    private val order: OrderDataModel
) {
    /**
     * The room id, check-in, check-out and order id must be non-null; any missing one throws a
     * NullPointerException from the not-null assertion.
     */
    suspend operator fun invoke() {
        val response = viewModel.availabilityOrderUseCase(
            order.complex.roomId!!,
            order.checkIn!!,
            order.checkOut!!
        )
        // Data is asserted non-null only once the status is OK, so a failed call never
        // dereferences it and simply falls through to AvailabilityFailure.
        if (response.statusCode == ResultStatus.OK && response.data!!.isAvailable()) {
            viewModel.dispatch(
                OrdersViewAction.AvailabilitySuccess(
                    orderId = order.id!!
                )
            )
        } else {
            viewModel.dispatch(OrdersViewAction.AvailabilityFailure)
        }
    }
}
