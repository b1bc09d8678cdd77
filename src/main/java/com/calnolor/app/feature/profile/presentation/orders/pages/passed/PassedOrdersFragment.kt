/*
 * Shows the user's passed orders in an endless list and renders PassedOrdersViewModel's state into
 * the page binding through stateObserver and renderState. Loading is driven by viewModel.reset():
 * once when the view is created, on each load-more and on error retry. Adapter callbacks end in a
 * voucher web dialog, a clipboard copy or navigation through the OrdersNavigator given to
 * setListener.
 */
package com.calnolor.app.feature.profile.presentation.orders.pages.passed

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.calnolor.app.feature.profile.binding.OrdersPageController
import com.calnolor.app.feature.profile.data.model.response.OrderDataModel
import com.calnolor.app.feature.profile.presentation.orders.OrderItemListener
import com.calnolor.app.feature.profile.presentation.orders.OrdersFragmentDirections
import com.calnolor.app.feature.profile.presentation.orders.OrdersNavigator
import com.calnolor.app.feature.profile.presentation.orders.adapter.OrdersAdapter
import com.calnolor.app.library.base.customview.simplecomponents.EndlessRecyclerView
import com.calnolor.app.library.base.enums.PropertyType
import com.calnolor.app.library.base.AppUtils.observe
import com.calnolor.app.library.base.webview.WebDialogFragment
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.library.base.util.copyToClipboard
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.web.WebUrlFactory
import com.zoodroom.app.feature_profile.R

import org.kodein.di.generic.instance

class PassedOrdersFragment : BaseErrorFragment<OrdersPageController>(),
    OrderItemListener {

    private val viewModel: PassedOrdersViewModel by instance()

    /**
     * setListener must run before any order-details click, otherwise reading this lateinit
     * property throws.
     */
    private lateinit var listener: OrdersNavigator
    override val layoutResId: Int = R.layout.fragment_orders_page

    fun setListener(listener: OrdersNavigator) {
        this.listener = listener
    }
    /**
     * Created with the fragment, so it outlives each view; onViewCreated attaches it to the new
     * list and registers this fragment as its action listener.
     */
    private val adapter = OrdersAdapter()

    private val stateObserver = Observer<PassedOrdersViewModel.ViewState> {
        renderState(it)
    }

    private fun renderState(state: PassedOrdersViewModel.ViewState) {
        binding.setLoading(state.passed_isLoadingNew)
        binding.setRefreshing(state.passed_isLoadingMore)
        binding.setEmpty(state.passed_isEmpty)

        when {
            state.passed_isSuccess -> {
                // The !! relies on every success state carrying data, which LoadedOrders always
                // sets; the adapter's whole list is then replaced with a copy of it rather than
                // appended to.
                val data = state.passed_data!!

                adapter.orders = data.toMutableList()
            }

            state.passed_isError -> {
                // The retry lambda calls reset, which asks for the same page again because page
                // only advances on a non-empty result.
                showErrors(state.passed_errors) {
                    viewModel.reset()
                }
            }
        }
    }

    private fun showVoucherDialog(url: String) {
        WebDialogFragment.newInstance(
            getString(R.string.show_voucher),
            WebUrlFactory.create(requireContext(), WebUrlFactory.Page.Voucher(url))
        )
            .show(
                childFragmentManager,
                "RenewRulesDialog"
            )
    }

    /**
     * Logs the voucher-viewed event before opening the dialog, while onTrackOrder opens the same
     * dialog without logging.
     */
    override fun onCopyCode(url: String) {
        viewModel.trackPageView()
        showVoucherDialog(url)
    }

    override fun onTrackOrder(url: String) {
        showVoucherDialog(url)
    }

    override fun onShowReceipt(value: String) {
        value.copyToClipboard(requireContext(), "reservation code")

        // The toast is skipped when the fragment is no longer attached, after the code has already
        // been copied.
        activity?.let {
            Toast.makeText(
                it, value,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onOrderDetails(order: OrderDataModel) {
        // The route depends on whether the complex type string equals the type of one of the
        // listed property kinds. For example, a villa goes to the apartment screen with its
        // roomId, and anything else goes to the complex screen with slug and roomCode. Each !!
        // throws if that field is null.
        val currentDestination =
            if (order.complex.type in listOf(
                    PropertyType.APARTMENT,
                    PropertyType.SUITE,
                    PropertyType.VILLA,
                    PropertyType.VILLA_GARDEN,
                    PropertyType.ECOTOURISM,
                    PropertyType.HOME
                ).map { it.type }
            ) {
                OrdersFragmentDirections.actionOrdersToApartment(
                    order.complex.roomId!!,
                    order.city!!.slug,
                    order.checkIn!!,
                    order.checkOut!!,
                    order.guests
                )
            } else
                OrdersFragmentDirections.actionOrdersToComplex(
                    order.city!!.slug,
                    complexType = order.complex.type!!,
                    complexSlug = order.complex.slug!!,
                    checkIn = order.checkIn!!,
                    checkOut = order.checkOut!!,
                    monthly = false,
                    roomCode = order.complex.roomCode!!.toString(),
                    guests = order.guests
                )

        listener.navigate(currentDestination)
    }

    override fun onStop() {
        super.onStop()
        // Clears every ViewModel held in this fragment's own store on each stop.
        viewModelStore.clear()
    }

    override fun initViews() {
        ToolbarManager.setConfig(ToolbarManager.ToolbarConfig(ToolbarManager.ToolbarStyle.NO_APP_BAR))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<EndlessRecyclerView>(R.id.rv_orders).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PassedOrdersFragment.adapter
            this@PassedOrdersFragment.adapter.onOrdersActionListener = this@PassedOrdersFragment
            // Reaching the list's end calls reset, which in the view model loads the next page
            // unless a request is already running.
            setLoadMoreListener {
                viewModel.reset()
            }
        }

        observe(viewLifecycleOwner, viewModel.getLiveState(), stateObserver)

        // Starts the first page load once the observer is in place.
        viewModel.reset()
    }

    // Not offered on this tab.
    override fun onOrderClick(order: OrderDataModel) {}
    override fun onOrderCancel(order: OrderDataModel) {}
    override fun onOrderRate(order: OrderDataModel) {}
    override fun onRefresh() {}

    companion object
}
