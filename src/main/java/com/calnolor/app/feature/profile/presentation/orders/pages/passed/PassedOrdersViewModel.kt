/*
 * Loads the user's passed orders page by page and exposes them as an immutable ViewState. onReset
 * checks for an access token, announces a new-page or more-page load, then runs one request at a
 * time in viewModelScope, guarded by isLoading and using the shared page counter. Each response
 * becomes one ViewAction, and reduce turns every action into a complete new ViewState, so the
 * state reflects only the latest action.
 */
package com.calnolor.app.feature.profile.presentation.orders.pages.passed

import androidx.lifecycle.viewModelScope

import com.calnolor.app.feature.profile.data.model.response.OrderDataModel
import com.calnolor.app.feature.profile.data.model.response.OrderStateGroup
import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import com.calnolor.app.feature.profile.di.usecase.OrderGroupUseCase
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import com.calnolor.app.library.base.utils.preferences.UserPreferences

import kotlinx.coroutines.launch

class PassedOrdersViewModel(
    internal val ordersUseCase: OrderGroupUseCase,
    private val userPreferences: UserPreferences,
    private val eventTracker: ProfileEventTracker
) : BaseViewModel<PassedOrdersViewModel.ViewState, PassedOrdersViewModel.ViewAction>(
    PassedOrdersViewModel.ViewState()
) {

    /**
     * isLoading gates new requests; it is set while a page request runs, so overlapping loads are
     * blocked here.
     */
    internal var isLoading = false

    /**
     * One-based number of the next page to request. It decides between LoadingNewPage and
     * LoadingMorePage and only rises after a non-empty OK response.
     */
    internal var page = 1

    /**
     * Called by the fragment when a voucher is opened through onCopyCode.
     */
    fun trackPageView() {
        eventTracker.logVoucherViewed()
    }

    override fun onReset() {
        // Logged in means the stored access token is neither null nor empty; without one, only
        // UserNotLoggedIn is dispatched and no request starts.
        val isLoggedIn = userPreferences.getAccessToken().isNullOrEmpty().not()
        if (isLoggedIn.not()) {
            dispatch(ViewAction.UserNotLoggedIn)
        }

        // While a request runs, this whole branch is skipped, so repeated load-more triggers
        // collapse into the one request already in flight.
        if (isLoggedIn && isLoading.not()) {
            if (page == 1) {
                dispatch(ViewAction.LoadingNewPage)
            } else {
                dispatch(ViewAction.LoadingMorePage)
            }
            // Set before launching so that a reset arriving during the request is dropped.
            isLoading = true
            viewModelScope.launch {
                val apiResponse = ordersUseCase(
                    OrderStateGroup.PASSED, page
                )
                // Cleared before the status is checked, so after a failed or not-found response
                // the next reset may request again with the same page.
                isLoading = false

                if (apiResponse.statusCode == ResultStatus.OK) {
                    val orders = apiResponse.data
                    if (orders == null || orders.isEmpty()) {
                        // An empty later page ends the list: the shown orders stay, and no further
                        // page is asked for.
                        if (page == 1) {
                            dispatch(ViewAction.NoOrders)
                        } else {
                            // Nothing in this class clears it afterwards: the only reset to false
                            // runs inside a request, and this flag keeps new requests from
                            // starting.
                            isLoading = true
                            // Produces a success state whose passed_data is an empty list.
                            dispatch(ViewAction.LoadedOrders(emptyList()))
                        }
                    } else {
                        // Advancing here means an empty first page or a failed page is asked for
                        // again on the next load instead of being skipped.
                        page++

                        dispatch(
                            ViewAction.LoadedOrders(orders)
                        )
                    }
                } else if (apiResponse.statusCode == ResultStatus.NOT_FOUND) {
                    // Treated as no orders on any page, leaving page unchanged.
                    dispatch(ViewAction.NoOrders)
                } else {
                    // errors may be null and is passed to the state as is.
                    dispatch(
                        ViewAction.LoadFailed(apiResponse.errors)
                    )
                }
            }
        }
    }

    /**
     * Builds each state from scratch instead of copying the previous one, so fields an action
     * doesn't name fall back to their defaults. For example, LoadingMorePage after a success
     * yields passed_data null, which the fragment ignores because it reads the data only on
     * success.
     */
    override fun reduce(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.NoOrders -> {
                ViewState(
                    passed_isLoadingMore = false,
                    passed_isLoadingNew = false,
                    passed_isError = false,
                    passed_isSuccess = false,
                    passed_isEmpty = true
                )
            }

            is ViewAction.UserNotLoggedIn -> {
                ViewState(
                    userIsNotLogin = true,

                    passed_isLoadingNew = false,
                    passed_isLoadingMore = false,
                    passed_isError = false,
                    passed_isSuccess = false,
                    passed_isEmpty = false
                )
            }

            is ViewAction.LoadingNewPage -> {
                ViewState(
                    userIsNotLogin = false,

                    passed_isLoadingNew = true,
                    passed_isLoadingMore = false,
                    passed_isError = false,
                    passed_isSuccess = false,
                    passed_isEmpty = false
                )
            }

            is ViewAction.LoadingMorePage -> {
                ViewState(
                    userIsNotLogin = false,

                    passed_isLoadingNew = false,
                    passed_isLoadingMore = true,
                    passed_isError = false,
                    passed_isSuccess = false,
                    passed_isEmpty = false
                )
            }

            is ViewAction.LoadedOrders -> {
                ViewState(
                    userIsNotLogin = false,

                    passed_data = viewAction.getData(),
                    passed_isLoadingNew = false,
                    passed_isLoadingMore = false,
                    passed_isSuccess = true,
                    passed_isError = false,
                    passed_isEmpty = false
                )
            }

            is ViewAction.LoadFailed -> {
                ViewState(
                    userIsNotLogin = false,

                    passed_errors = viewAction.getErrors(),
                    passed_isLoadingNew = false,
                    passed_isLoadingMore = false,
                    passed_isSuccess = false,
                    passed_isError = true,
                    passed_isEmpty = false
                )
            }
        }
    }

    /**
     * In every state reduce produces, at most one of the passed_* flags is true; UserNotLoggedIn
     * and the initial state have all of them false.
     */
    data class ViewState(
        val userIsNotLogin: Boolean = false,

        val passed_isSuccess: Boolean = false,
        val passed_data: List<OrderDataModel>? = null,

        val passed_isLoadingNew: Boolean = false,

        val passed_isLoadingMore: Boolean = false,

        val passed_isError: Boolean = false,
        val passed_errors: List<ApiError>? = null,
        val passed_isEmpty: Boolean = false
    ) : BaseViewState

    /**
     * Sealed, so the when in reduce covers every action without an else branch.
     */
    sealed class ViewAction : BaseViewAction {
        object LoadingNewPage : ViewAction()
        object NoOrders : ViewAction()
        object LoadingMorePage : ViewAction()
        /**
         * Carries only the page just fetched, not every order loaded so far.
         */
        class LoadedOrders(private val data: List<OrderDataModel>) : ViewAction() {
            fun getData() = data
        }

        class LoadFailed(private val errors: List<ApiError>?) : ViewAction() {
            fun getErrors() = errors
        }

        object UserNotLoggedIn : ViewAction()
    }
}
