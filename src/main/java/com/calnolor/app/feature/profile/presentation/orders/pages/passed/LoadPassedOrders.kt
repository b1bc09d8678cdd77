/*
 * Fetches one page of passed orders for PassedOrdersViewModel and maps the status to a view
 * action: no orders, a loaded list, or a failure with the response errors.
 */
package com.calnolor.app.feature.profile.presentation.orders.pages.passed

import com.calnolor.app.feature.profile.data.model.response.OrderDataModel
import com.calnolor.app.feature.profile.data.model.response.OrderStateGroup
import com.calnolor.app.feature.profile.presentation.orders.pages.passed.PassedOrdersViewModel.ViewAction
import com.calnolor.app.library.base.enums.ResultStatus

private suspend fun PassedOrdersViewModel.loadPassedOrders() {
    val resource =
        ordersUseCase.invoke(OrderStateGroup.PASSED, page = page)

    when {
        resource.statusCode == ResultStatus.OK -> {
            if (resource.data.isNullOrEmpty()) {
                dispatch(ViewAction.NoOrders)
            } else {
                // The page advances only on a non-empty OK result, so an empty, not-found or
                // failed response leaves the same page for the next call.
                page++
                dispatch(ViewAction.LoadedOrders(resource.data!! as List<OrderDataModel>))
                if (resource.isLastPage(2))
                    isLoading = true
            }
        }
        resource.statusCode == ResultStatus.NOT_FOUND -> dispatch(
            ViewAction.LoadedOrders(
                emptyList()
            )
        )
        else -> dispatch(ViewAction.LoadFailed(resource.errors))
    }
}
