/*
 * Shows the in-progress orders tab as a paged list backed by InProgressOrdersViewModel and
 * OrdersAdapter. When the view is created, it wires up the adapter, registers itself as the
 * adapter's action listener, subscribes to view states and requests the first load. The initial
 * load, each load-more and each error retry all go through the same reset call. handleViewState
 * renders each incoming state by setting loading, refreshing and empty flags on the binding, then
 * either hands orders to the adapter or shows errors.
 */
package com.calnolor.app.feature.profile.presentation.orders.inprogress

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnolor.app.feature.profile.binding.OrdersPageController
import com.calnolor.app.feature.profile.data.model.response.OrderDataModel
import com.calnolor.app.feature.profile.orderdetail.OrderDetailDialog
import com.calnolor.app.feature.profile.presentation.orders.OrderItemListener
import com.calnolor.app.feature.profile.presentation.orders.adapter.OrdersAdapter
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.customview.simplecomponents.EndlessRecyclerView
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.library.base.util.copyToClipboard
import com.calnolor.app.library.base.webview.WebDialogFragment
import com.calnolor.app.presentation.web.WebUrlFactory
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.zoodroom.app.feature_profile.R
import org.kodein.di.generic.instance

/**
 * Orders In Progress Tab
 */
class InProgressOrdersFragment : BaseErrorFragment<OrdersPageController>(), OrderItemListener {

    override val layoutResId: Int = R.layout.fragment_orders_page
    private val viewModel: InProgressOrdersViewModel by instance()
    /**
     * One adapter per fragment instance; its listener is attached in onViewCreated, before any
     * orders are delivered.
     */
    private val ordersAdapter = OrdersAdapter()

    override fun initViews() {
        ToolbarManager.setConfig(ToolbarManager.ToolbarConfig(ToolbarManager.ToolbarStyle.NO_APP_BAR))
    }

    override fun onStop() {
        super.onStop()
        viewModelStore.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<EndlessRecyclerView>(R.id.rv_orders).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ordersAdapter
            // The adapter's action lambdas call back into this fragment through this listener,
            // e.g. a cancel tap reaches onOrderCancel.
            ordersAdapter.onOrdersActionListener = this@InProgressOrdersFragment
            // Load-more requests use the same reset call as the first load; the view model's page
            // counter decides which page is fetched.
            setLoadMoreListener {
                viewModel.reset()
            }
        }

        // States from the view model reach handleViewState through viewStateObserver.
        AppUtils.observe(this, viewModel.getLiveState(), viewStateObserver)

        viewModel.reset()
    }

    override fun onCopyCode(url: String) {
        // Records the voucher view before the dialog opens, so the event is logged even if the
        // dialog is dismissed at once.
        viewModel.trackVoucherView()

        // Opens a web dialog titled with show_voucher, showing the page built from the voucher
        // URL.
        WebDialogFragment.newInstance(
            getString(R.string.show_voucher),
            WebUrlFactory.create(requireContext(), WebUrlFactory.Page.Voucher(url))
        ).show(childFragmentManager, "RenewRulesDialog")
    }

    override fun onShowReceipt(value: String) {
        // Copies the value under the clipboard label "reservation code"; the confirmation toast
        // appears only while an activity is attached.
        value.copyToClipboard(requireContext(), "reservation code")
        activity?.let {
            Toast.makeText(it, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onOrderClick(order: OrderDataModel) {
    }

    /**
     * Renders the given view state
     */
    private fun handleViewState(viewState: InProgressOrdersViewModel.ViewState) {
        // The first-page load drives the loading indicator, while a later-page load drives the
        // refreshing indicator.
        binding.setLoading(viewState.inProgress_isLoadingNew)
        binding.setRefreshing(viewState.inProgress_isLoadingMore)
        binding.setEmpty(viewState.inProgress_isEmpty)

        when {
            // The !! holds because every reducer path that sets inProgress_isSuccess also sets
            // non-null data from OrdersLoadedAction; the list is copied into a mutable list before
            // it reaches the adapter.
            viewState.inProgress_isSuccess -> {
                ordersAdapter.orders = viewState.inProgress_data!!.toMutableList()
            }

            viewState.inProgress_isError -> {
                // The retry callback repeats the same page, since the view model advances its page
                // only after a successful, non-empty load.
                showErrors(viewState.inProgress_errors) {
                    viewModel.reset()
                }
            }
        }
    }

    // Observes view state changes of the view model
    private val viewStateObserver = Observer<InProgressOrdersViewModel.ViewState> {
        handleViewState(it)
    }

    // A paid order's cancel shows its detail: the nights still ahead and their refund.
    override fun onOrderCancel(order: OrderDataModel) =
        OrderDetailDialog.newInstance(order.id!!).show(childFragmentManager, "OrderDetailDialog")

    // Not offered on this tab.
    override fun onOrderDetails(order: OrderDataModel) {}
    override fun onTrackOrder(code: String) {}
    override fun onOrderRate(order: OrderDataModel) {}
    override fun onRefresh() {}
}
