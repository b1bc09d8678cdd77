package com.calnolor.app.feature.profile.presentation.orders.pages.waiting

import com.calnolor.app.feature.profile.data.model.response.OrderStateGroup
import com.calnolor.app.library.base.enums.ResultStatus

/**
 * Loads one page of orders in the waiting state group and reports the outcome to the view model
 * through dispatch.
 */
internal class FetchWaitingOrders(private val viewModel: OrdersDetailViewModel) {
    suspend operator fun invoke() {
        val resource = viewModel.ordersUseCase.invoke(
            OrderStateGroup.WAITING,
            viewModel.page
        )
        // The request has returned; the last page below sets isLoading again to stop further loads.
        viewModel.isLoading = false

        if (resource.statusCode == ResultStatus.OK) {
            if (resource.data.isNullOrEmpty()) {
                // An empty later page ends the list: the shown orders stay, and no further page is
                // asked for.
                if (viewModel.page == 1) {
                    viewModel.dispatch(OrdersDetailViewModel.OrdersViewAction.WaitingEmpty)
                } else {
                    viewModel.isLoading = true
                    viewModel.dispatch(OrdersDetailViewModel.OrdersViewAction.WaitingSuccess(emptyList()))
                }
            } else {
                // The page number advances only after a non-empty OK page, so a failed fetch or an
                // empty first page retries the same page.
                viewModel.page++
                val orders = resource.data!!
                viewModel.dispatch(OrdersDetailViewModel.OrdersViewAction.WaitingSuccess(orders))
                // Orders are shown before the last-page check, so the final page is still
                // displayed.
                if (resource.isLastPage(2)) {
                    viewModel.isLoading = true
                }
            }
        } else if (resource.statusCode == ResultStatus.NOT_FOUND) {
            // NOT_FOUND is shown as an empty order list rather than as an error.
            viewModel.dispatch(OrdersDetailViewModel.OrdersViewAction.WaitingSuccess(emptyList()))
        } else {
            viewModel.dispatch(OrdersDetailViewModel.OrdersViewAction.WaitingFailure(resource.errors))
        }
    }
}
