package com.calnolor.app.feature.profile.presentation.orders.pages.waiting

import com.calnolor.app.feature.profile.data.model.response.OrderStateGroup
import com.calnolor.app.library.base.enums.ResultStatus

/**
 * Loads one page of orders in the waiting state group and reports the outcome to the view model
 * through dispatch.
 */
internal class FetchWaitingOrders(private val viewModel: OrdersDetailViewModel) {
    suspend operator fun invoke() {
        val resource = viewModel.orderGroupUseCase.invoke(
            OrderStateGroup.WAITING,
            viewModel.pageNumber
        )

        if (resource.statusCode == ResultStatus.OK) {
            if (resource.data.isNullOrEmpty()) {
                viewModel.dispatch(OrdersDetailViewModel.ViewAction.Empty)
            } else {
                // The page number advances only after a non-empty OK page, so a failed or empty
                // fetch retries the same page.
                viewModel.pageNumber++
                val orders = resource.data!!
                viewModel.dispatch(OrdersDetailViewModel.ViewAction.ShowOrders(orders))
                // Orders are shown before the last-page check, so the final page is still
                // displayed.
                if (resource.isLastPage(2)) {
                    viewModel.lastPageReached = true
                }
            }
        } else if (resource.statusCode == ResultStatus.NOT_FOUND) {
            // NOT_FOUND is shown as an empty order list rather than as an error.
            viewModel.dispatch(OrdersDetailViewModel.ViewAction.ShowOrders(emptyList()))
        } else {
            viewModel.dispatch(OrdersDetailViewModel.ViewAction.ShowErrors(resource.errors))
        }
    }
}
