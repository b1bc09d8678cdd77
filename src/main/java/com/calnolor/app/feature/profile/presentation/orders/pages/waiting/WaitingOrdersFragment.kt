/*
 * Shows the waiting orders page by rendering OrdersDetailViewModel's ViewState into the page
 * binding and an OrdersAdapter, and by passing order actions from the adapter back to the view
 * model. After the view is created, it attaches the adapter to an endless recycler view, observes
 * the state for the view's lifetime and calls reset(). Retry, refresh and load-more call the same
 * reset().
 */
package com.calnolor.app.feature.profile.presentation.orders.pages.waiting

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.calnolor.app.feature.checkout.dialog.CheckoutDialogFragment
import com.calnolor.app.feature.profile.binding.OrdersPageController
import com.calnolor.app.feature.profile.data.model.response.OrderDataModel
import com.calnolor.app.feature.profile.presentation.orders.OrderItemListener
import com.calnolor.app.feature.profile.presentation.orders.adapter.OrdersAdapter
import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.profile.presentation.orders.pages.waiting.OrdersDetailViewModel.ViewState
import com.calnolor.app.library.base.AppUtils.observe
import com.calnolor.app.library.base.customview.simplecomponents.EndlessRecyclerView
import kotlinx.coroutines.launch
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.zoodroom.app.feature_profile.R


import org.kodein.di.generic.instance

class WaitingOrdersFragment : BaseErrorFragment<OrdersPageController>(), OrderItemListener {

    override val layoutResId: Int = R.layout.fragment_orders_page

    private val ordersAdapter = OrdersAdapter()

    private val viewModel: OrdersDetailViewModel by instance()

    private val stateObserver = Observer<ViewState> {
        handleState(it)
    }


    private fun handleState(action: ViewState) {
        // The loading indicator covers both a fresh load and a next-page load, while the
        // refreshing indicator follows the availability check, not the list load.
        binding.setLoading(action.waiting_isLoadingNew || action.waiting_isLoadingMore)
        binding.setEmpty(action.waiting_isEmpty)
        binding.setRefreshing(action.availability_isLoading)

        // Only the first true flag acts, in this order: list success, any error, dismiss success,
        // availability success, availability error, so a state with list data never reaches the
        // later branches.
        when {
            action.waiting_isSuccess -> ordersAdapter.orders = action.waiting_data!!.toMutableList()
            // Waiting errors take precedence over dismiss errors, and the retry action calls
            // reset().
            action.waiting_isError || action.dismiss_isError -> showErrors(action.waiting_errors ?: action.dismiss_errors) {
                viewModel.reset()
            }
            // Requires dismiss_orderId to be set whenever dismiss_isSuccess is true, or the !!
            // throws.
            action.dismiss_isSuccess -> ordersAdapter.removeOrder(action.dismiss_orderId!!)
            action.availability_isSuccess -> CheckoutDialogFragment.newInstance(action.availability_orderId!!)
                .show(childFragmentManager, "CheckoutDialog")
            action.availability_isError -> {
                activity?.let {
                    Toast.makeText(it, R.string.apartment_is_not_available, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }


    override fun onOrderClick(order: OrderDataModel) {
    }

    //реализация OrderItemListener listener interface methods...
    override fun onOrderCancel(order: OrderDataModel) {
        viewModel.dismissOrder(order.id!!)
    }

    /**
     * The last order was removed: the refresh indicator shows while the list loads again from its
     * first page.
     */
    override fun onRefresh() {
        binding.setRefreshing(true)
        // Page and loading flag are set before reset() so that reset runs with page 1 and
        // isLoading false.
        viewModel.page = 1
        viewModel.isLoading = false
        viewModel.reset()
    }

    override fun onTrackOrder(url: String) {

    }

    override fun onOrderRate(order: OrderDataModel) {
        // Runs CancelOrderAction in the view model's coroutine scope rather than the fragment's,
        // so its lifetime is tied to the view model.
        viewModel.viewModelScope.launch { CancelOrderAction(viewModel, order)() }

    }

    override fun onCopyCode(code: String) {
        //do nothing
    }

    override fun onShowReceipt(value: String) {
        //do nothing
    }
    override fun onOrderDetails(order: OrderDataModel) {
    }

    override fun initViews() {
        //no app bar on fragment
        ToolbarManager.setConfig(
            ToolbarConfig(
                ToolbarStyle.NO_APP_BAR
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // Clears every ViewModel held in this fragment's store each time the fragment stops, not
        // only when it is destroyed.
        viewModelStore.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //инициализация recycler view...
        requireView().findViewById<EndlessRecyclerView>(R.id.rv_orders).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = ordersAdapter
            ordersAdapter.onOrdersActionListener = this
            // Reaching the end of the list calls the same reset() used for the first load, and the
            // fragment passes no page.
            it.setLoadMoreListener {
                viewModel.reset()
            }
        }
        observe(viewLifecycleOwner, viewModel.getLiveState(), stateObserver)
        viewModel.reset()
    }

}
