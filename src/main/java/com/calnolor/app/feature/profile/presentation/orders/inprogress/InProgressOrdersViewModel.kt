/*
 * Loads the in-progress order group page by page and turns each step into a fresh ViewState.
 * onReset checks for an access token, skips while a request is running, dispatches a first-load or
 * load-more state depending on page, and then starts loadOrders in viewModelScope. loadOrders
 * requests the current page and dispatches an error, empty or loaded action. reduce maps every
 * action to a new state with exactly one flag set.
 */
package com.calnolor.app.feature.profile.presentation.orders.inprogress

import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.profile.data.model.response.OrderDataModel
import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import com.calnolor.app.feature.profile.di.usecase.OrderGroupUseCase
import com.calnolor.app.feature.profile.data.model.response.OrderStateGroup
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import kotlinx.coroutines.launch

/**
 * Orders In Progress Tab ViewModel
 */
class InProgressOrdersViewModel(
    internal val ordersUseCase: OrderGroupUseCase,
    private val userPreferences: UserPreferences,
    private val eventTracker: ProfileEventTracker
) : BaseViewModel<InProgressOrdersViewModel.ViewState, InProgressOrdersViewModel.InProgressViewAction>(
    ViewState()
) {
    /**
     * Next page to request; it starts at 1 and grows only after a non-empty successful page, and
     * nothing in this class sets it back to 1.
     */
    internal var page: Int = 1
    /**
     * True while a request is in flight; onReset returns early during that time, so overlapping
     * load-more requests are dropped rather than queued.
     */
    internal var isRefreshing = false

    override fun onReset() {
        // A missing or empty token stops here with UserNotLoginAction, before any loading state or
        // request.
        if (userPreferences.getAccessToken().isNullOrEmpty()) {
            dispatch(InProgressViewAction.UserNotLoginAction)
            return
        }
        if (isRefreshing) return
        else if (page == 1) dispatch(InProgressViewAction.RefreshAction)
        else dispatch(InProgressViewAction.LoadingMoreAction)
        viewModelScope.launch { loadOrders() }
    }

    private suspend fun loadOrders() {
        isRefreshing = true
        val result = ordersUseCase(OrderStateGroup.IN_PROGRESS, page)
        // The flag is cleared before the outcome is dispatched, so a retry triggered from that
        // state is not blocked.
        isRefreshing = false
        if (result.statusCode != ResultStatus.OK) {
            // Any status other than OK becomes an error state carrying result.errors, which may be
            // null; page stays unchanged.
            dispatch(
                InProgressViewAction.OrdersErrorAction(
                    result.errors
                )
            )
        } else {
            val data = result.data
            // An empty first page shows the empty state; an empty later page adds no orders and
            // leaves page unchanged, so the list stays as it is and the load-more spinner hides.
            if (data.isNullOrEmpty()) {
                if (page == 1) dispatch(InProgressViewAction.EmptyOrdersAction)
                else dispatch(InProgressViewAction.OrdersLoadedAction(emptyList()))
            } else {
                dispatch(InProgressViewAction.OrdersLoadedAction(data))
                // The increment happens only after the dispatch, so the loaded state reflects the
                // page just fetched and a failed request retries the same page.
                page++
            }
        }
    }

    /**
     * Each action builds a new ViewState from defaults, so earlier flags and data are dropped;
     * e.g. LoadingMoreAction clears inProgress_data.
     */
    override fun reduce(action: InProgressViewAction): ViewState {
        return when (action) {
            InProgressViewAction.UserNotLoginAction -> ViewState(userIsNotLogin = true)
            InProgressViewAction.EmptyOrdersAction -> ViewState(inProgress_isEmpty = true)
            InProgressViewAction.LoadingMoreAction -> ViewState(inProgress_isLoadingMore = true)
            InProgressViewAction.RefreshAction -> ViewState(inProgress_isLoadingNew = true)
            is InProgressViewAction.OrdersLoadedAction -> ViewState(
                inProgress_isSuccess = true,
                inProgress_data = action.data
            )
            is InProgressViewAction.OrdersErrorAction -> ViewState(
                inProgress_isError = true,
                inProgress_errors = action.errors
            )
        }
    }

    fun trackVoucherView() {
        // Called by the fragment just before it opens the voucher dialog.
        eventTracker.logVoucherViewed()
    }

    /**
     * In Progress Tab View Action List
     */
    sealed class InProgressViewAction : BaseViewAction {
        object UserNotLoginAction : InProgressViewAction()
        object EmptyOrdersAction : InProgressViewAction()
        /**
         * Always carries a non-null list, which may be empty for a later page that returned
         * nothing.
         */
        class OrdersLoadedAction(val data: List<OrderDataModel>) : InProgressViewAction()
        class OrdersErrorAction(val errors: List<ApiError>?) : InProgressViewAction()
        object RefreshAction : InProgressViewAction()
        object LoadingMoreAction : InProgressViewAction()
    }

    /**
     * In Progress Tab View State
     */
    data class ViewState(
        val userIsNotLogin: Boolean = false,
        val inProgress_isSuccess: Boolean = false,
        val inProgress_data: List<OrderDataModel>? = null,
        val inProgress_isLoadingNew: Boolean = false,
        val inProgress_isLoadingMore: Boolean = false,
        val inProgress_isError: Boolean = false,
        val inProgress_errors: List<ApiError>? = null,
        val inProgress_isEmpty: Boolean = false
    ) : BaseViewState
}
