/*
 * Fetches the in-progress orders for the view model's current page and turns the response into one
 * view action dispatched back to that view model. All paging state it reads or changes, page and
 * isRefreshing, lives on the view model.
 */
package com.calnolor.app.feature.profile.presentation.orders.inprogress

import com.calnolor.app.feature.profile.data.model.response.OrderStateGroup
import com.calnolor.app.feature.profile.presentation.orders.inprogress.InProgressOrdersViewModel.InProgressViewAction
import com.calnolor.app.library.base.enums.ResultStatus

import kotlinx.coroutines.CoroutineScope

internal class LoadOrdersContinuation(
    private val viewModel: InProgressOrdersViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val apiResponse = viewModel.ordersUseCase.invoke(
            OrderStateGroup.IN_PROGRESS, viewModel.page
        )

        // Only a non-empty OK response advances page, so an empty, not-found or failed load asks
        // for the same page on the next call.
        if (apiResponse.statusCode == ResultStatus.OK) {
            val orders = apiResponse.data
            if (orders == null || orders.isEmpty()) {
                viewModel.dispatch(InProgressViewAction.EmptyOrdersAction)
            } else {
                // For example, page 1 with orders becomes 2 before the orders are dispatched.
                viewModel.page++
                viewModel.dispatch(InProgressViewAction.OrdersLoadedAction(orders))
                if (
                    apiResponse.isLastPage(2)
                ) {
                    viewModel.isRefreshing = true
                }
            }
        } else if (apiResponse.statusCode == ResultStatus.NOT_FOUND) {
            // A not-found response is reported as a load with no orders rather than as
            // EmptyOrdersAction.
            viewModel.dispatch(InProgressViewAction.OrdersLoadedAction(emptyList()))
        } else {
            viewModel.dispatch(InProgressViewAction.OrdersErrorAction(apiResponse.errors))
        }
    }
}
