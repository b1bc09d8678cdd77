/*
 * Holds the state of the waiting-orders screen: every OrdersViewAction passed to dispatch is
 * turned by reduce into a brand-new ViewState. onReset and dismissOrder first check for a stored
 * access token and then launch work in viewModelScope, reporting each outcome back as a dispatched
 * action. CancelOrderAction uses this view model's internal availability use case, and onReset
 * hands the view model itself to FetchWaitingOrders. The shared isLoading flag and page counter
 * decide whether a fetch starts and whether it is reported as a new load or a load of more items.
 */
package com.calnolor.app.feature.profile.presentation.orders.pages.waiting

import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.profile.data.model.response.DismissOrderStatusCode
import com.calnolor.app.feature.profile.data.model.response.OrderDataModel
import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import com.calnolor.app.feature.profile.di.usecase.ApartmentAvailabilityUseCase
import com.calnolor.app.feature.profile.di.usecase.DismissOrderUseCase
import com.calnolor.app.feature.profile.di.usecase.OrderGroupUseCase
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import kotlinx.coroutines.launch

class OrdersDetailViewModel(
    private val dismissOrderUseCase: DismissOrderUseCase,
    internal val ordersUseCase: OrderGroupUseCase,
    internal val availabilityOrderUseCase: ApartmentAvailabilityUseCase,
    private val userPreferences: UserPreferences,
    eventTracker: ProfileEventTracker
) : BaseViewModel<OrdersDetailViewModel.ViewState, OrdersDetailViewModel.OrdersViewAction>(ViewState()) {
    /**
     * While true, onReset does nothing at all. It is set just before a fetch is launched.
     */
    internal var isLoading: Boolean = false

    /**
     * A null or empty access token counts as logged out. As a side effect, UserNotLoggedIn is
     * dispatched, so callers need not report it themselves.
     */
    private fun isUserLoggedIn(): Boolean {
        return if (userPreferences.getAccessToken().isNullOrEmpty()) {
            dispatch(OrdersViewAction.UserNotLoggedIn)

            false
        } else {
            true
        }
    }

    /**
     * Each branch builds a fresh ViewState from defaults, so every field not named there goes back
     * to false or null. For example, after WaitingSuccess carrying ten orders, a later LoadingMore
     * gives a state whose waiting_data is null.
     */
    override fun reduce(viewAction: OrdersViewAction): ViewState {
        return when (viewAction) {
            is OrdersViewAction.UserNotLoggedIn -> {
                ViewState(
                    userIsNotLogin = true
                )
            }

            is OrdersViewAction.WaitingEmpty -> {
                ViewState(
                    waiting_isEmpty = true,
                )
            }

            is OrdersViewAction.LoadingMore -> {
                ViewState(
                    waiting_isLoadingMore = true
                )
            }

            is OrdersViewAction.LoadingNew -> {
                ViewState(
                    waiting_isLoadingNew = true
                )
            }

            is OrdersViewAction.WaitingFailure -> {
                // Errors may be null, since WaitingFailure accepts a nullable list.
                ViewState(
                    waiting_isError = true,
                    waiting_errors = viewAction.errors
                )
            }

            is OrdersViewAction.WaitingSuccess -> {
                ViewState(
                    waiting_isSuccess = true,
                    waiting_data = viewAction.data
                )
            }

            is OrdersViewAction.DismissOrderFailure -> {
                ViewState(
                    dismiss_isError = true,
                    dismiss_errors = viewAction.errors
                )
            }

            is OrdersViewAction.DismissOrderSuccess -> {
                ViewState(
                    dismiss_isSuccess = true,
                    dismiss_orderId = viewAction.orderId
                )
            }

            is OrdersViewAction.AvailabilityChecking -> {
                ViewState(
                    availability_isLoading = true,
                )
            }

            is OrdersViewAction.AvailabilitySuccess -> {
                ViewState(
                    availability_isSuccess = true,
                    availability_orderId = viewAction.orderId
                )
            }

            is OrdersViewAction.AvailabilityFailure -> {
                ViewState(
                    availability_isError = true,
                )
            }
        }
    }

    // Page of waiting orders; page 1 loads anew, later pages load more
    internal var page = 1

    /**
     * Picks the loading action from page: page 1 dispatches LoadingNew, while page 3 dispatches
     * LoadingMore. It then starts a fetch only if the user is logged in and no fetch is flagged as
     * running.
     */
    override fun onReset() {
        if (isUserLoggedIn()) {
            if (!isLoading) {
                if (page == 1) {
                    dispatch(OrdersViewAction.LoadingNew)
                } else {
                    dispatch(OrdersViewAction.LoadingMore)
                }

                // Set before launching so that a second onReset call made while the coroutine is
                // still running returns early instead of starting a parallel fetch.
                isLoading = true
                viewModelScope.launch {
                    FetchWaitingOrders(this@OrdersDetailViewModel)()
                }
            }
        }
    }

    /**
     * Does nothing beyond dispatching UserNotLoggedIn when no token is stored. Otherwise, the
     * outcome arrives later on the view model's coroutine scope.
     */
    fun dismissOrder(orderId: String) {
        if (isUserLoggedIn()) {
            viewModelScope.launch {
                val response = dismissOrderUseCase(orderId)
                if (response.statusCode == ResultStatus.OK) {
                    // Success needs both an OK status and a body status equal to the ACCEPTED
                    // code. A null body makes this comparison false, so the order is reported as a
                    // failure.
                    if (response.data?.status == DismissOrderStatusCode.ACCEPTED.v) {
                        dispatch(
                            OrdersViewAction.DismissOrderSuccess(
                                orderId = orderId
                            )
                        )
                    } else {
                        // Here the call succeeded but the order was not accepted, so the errors
                        // passed on may be null.
                        dispatch(
                            OrdersViewAction.DismissOrderFailure(
                                errors = response.errors
                            )
                        )
                    }
                } else {
                    dispatch(
                        OrdersViewAction.DismissOrderFailure(
                            errors = response.errors
                        )
                    )
                }
            }
        }
    }

    /**
     * Fields are grouped by prefix into login, waiting-list, dismiss and availability parts.
     * reduce sets fields from only one part per action, so at most one part carries non-default
     * values at a time.
     */
    data class ViewState(
        val userIsNotLogin: Boolean = false,
        val waiting_isSuccess: Boolean = false,
        val waiting_data: List<OrderDataModel>? = null,
        val waiting_isLoadingNew: Boolean = false,
        val waiting_isLoadingMore: Boolean = false,
        val waiting_isError: Boolean = false,
        val waiting_errors: List<ApiError>? = null,
        val waiting_isEmpty: Boolean = false,
        val dismiss_isSuccess: Boolean = false,
        val dismiss_orderId: String? = null,
        val dismiss_isError: Boolean = false,
        val dismiss_errors: List<ApiError>? = null,
        val availability_isLoading: Boolean = false,
        val availability_isSuccess: Boolean = false,
        val availability_orderId: String? = null,
        val availability_isError: Boolean = false
    ) : BaseViewState {
        /**
         * Spells out every field by name in declaration order, including the full waiting_data
         * list.
         */
        override fun toString(): String {
            return "ViewState(userIsNotLogin=$userIsNotLogin, waiting_isSuccess=$waiting_isSuccess, " +
                    "waiting_data=$waiting_data, waiting_isLoadingNew=$waiting_isLoadingNew, waiting_isLoadingMore=$waiting_isLoadingMore, " +
                    "waiting_isError=$waiting_isError, waiting_errors=$waiting_errors, waiting_isEmpty=$waiting_isEmpty, " +
                    "dismiss_isSuccess=$dismiss_isSuccess, dismiss_orderId=$dismiss_orderId, dismiss_isError=$dismiss_isError, dismiss_errors=$dismiss_errors, " +
                    "availability_isLoading=$availability_isLoading, availability_isSuccess=$availability_isSuccess, availability_orderId=$availability_orderId, availability_isError=$availability_isError)"
        }
    }

    /**
     * The dismiss actions are data classes compared by value. The other classes use identity
     * equality, and the objects are singletons.
     */
    sealed class OrdersViewAction : BaseViewAction {
        class WaitingSuccess(val data: List<OrderDataModel>) : OrdersViewAction()
        class WaitingFailure(val errors: List<ApiError>?) : OrdersViewAction()
        object WaitingEmpty : OrdersViewAction()
        object LoadingNew : OrdersViewAction()
        object LoadingMore : OrdersViewAction()
        object UserNotLoggedIn : OrdersViewAction()
        data class DismissOrderSuccess(val orderId: String) : OrdersViewAction()
        data class DismissOrderFailure(val errors: List<ApiError>?) : OrdersViewAction()
        object AvailabilityChecking : OrdersViewAction()
        class AvailabilitySuccess(val orderId: String) : OrdersViewAction()
        object AvailabilityFailure : OrdersViewAction()
    }
}
