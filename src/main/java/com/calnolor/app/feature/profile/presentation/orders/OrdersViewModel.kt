/*
 * Turns the screen arguments and the login status into view states for the orders fragment. On
 * creation, a non-empty reference code logs a success status and an Adjust purchase event. Each
 * reset dispatches a page action, or LoginRequired for a logged-out user, followed by the
 * pre-order hint when that flag is set. reduce builds every state from defaults rather than
 * merging it with the previous state.
 */
package com.calnolor.app.feature.profile.presentation.orders

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import com.calnolor.app.feature.profile.presentation.orders.adapter.OrdersPagerAdapter
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState

class OrdersViewModel(
        private val args : OrdersFragmentArgs,
        private val userPreferences: UserPreferences,
        eventTracker: ProfileEventTracker
) : BaseViewModel<OrdersViewModel.ViewState, OrdersViewModel.OrdersViewAction>(ViewState()) {

    /**
     * Runs before the isFirstLoad initializer because of declaration order; it does not read that
     * field.
     */
    init {
        val code = args.referenceCode
        if (!code.isNullOrEmpty()) {
            eventTracker.logOrderStatus(ProfileEventTracker.OrderStatus.SUCCESS)
            logPurchaseEvent(args.price, code)
        }
    }

    /**
     * True only when a tab argument is present, and cleared after the first reset, so later resets
     * select page 0.
     */
    private var isFirstLoad = !args.tab.isNullOrEmpty()

    private fun logPurchaseEvent(amount : Long, txnId: String) {
        val cApiKey: String = "ADJUST_EVENT_TOKEN"
        val purchaseEvent = AdjustEvent(cApiKey)
        // Converts the Long amount to a Double, which is exact up to 2^53, and reports it in IRR.
        purchaseEvent.setRevenue(amount.toDouble() , "IRR")
        purchaseEvent.setOrderId(txnId)
        Adjust.trackEvent(purchaseEvent)
    }

    override fun onReset() {
        if (userPreferences.isLoggedIn()) {
            if (isFirstLoad) {
                // For example, the IN_PROGRESS tab maps to 1 and PASSED maps to 2; any other value
                // maps to 0.
                val page = when (args.tab) {
                    OrdersPagerAdapter.OrdersTab.IN_PROGRESS.tab -> 1
                    OrdersPagerAdapter.OrdersTab.PASSED.tab -> 2
                    else -> 0
                }
                dispatch(OrdersViewAction.GoToPage(page))
                isFirstLoad = false
            } else {
                dispatch(OrdersViewAction.GoToPage(0))
            }
        } else {
            dispatch(OrdersViewAction.LoginRequired)
        }
        // The hint is dispatched after the page action, and reduce yields ViewState(showToast =
        // true) with page 0, so it replaces the page state.
        if (args.preOrder) {
            dispatch(OrdersViewAction.ShowPreOrderHint)
        }
    }

    /**
     * Each action produces a fresh ViewState in which only its own field differs from the
     * defaults.
     */
    override fun reduce(viewAction: OrdersViewAction) : ViewState = when(viewAction) {
        is OrdersViewAction.GoToPage -> ViewState(page = viewAction.page)
        OrdersViewAction.LoginRequired -> ViewState(isGuest = true)
        OrdersViewAction.ShowPreOrderHint -> ViewState(showToast = true)
    }

    sealed class OrdersViewAction : BaseViewAction {
        data class GoToPage(val page : Int) : OrdersViewAction()
        object LoginRequired : OrdersViewAction()
        object ShowPreOrderHint : OrdersViewAction()
    }

    data class ViewState (
            val page : Int = 0,
            val isGuest : Boolean = false,
            val showToast : Boolean = false
    ) : BaseViewState
}
