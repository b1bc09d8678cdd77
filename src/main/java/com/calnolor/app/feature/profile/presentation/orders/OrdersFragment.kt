/*
 * Hosts a tabbed pager of order pages and applies the states that OrdersViewModel publishes.
 * onViewCreated installs the pager adapter, binds tab titles through TabLayoutMediator, subscribes
 * stateObserver to the live state and then calls reset so the view model dispatches the state for
 * this view. Each state either fades the hat card in and out, shows a snackbar and pops back for
 * guests, or selects a pager page and clears the arguments. Pages reach navigation through this
 * fragment, which is passed to the adapter as OrdersNavigator. onStop clears the fragment's
 * ViewModelStore every time.
 */
package com.calnolor.app.feature.profile.presentation.orders

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calnolor.app.feature.profile.binding.OrdersViewModelContract
import com.calnolor.app.feature.profile.presentation.orders.adapter.OrdersPagerAdapter
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.zoodroom.app.feature_profile.R
import org.kodein.di.generic.instance
import com.calnolor.app.library.base.util.setVisible

class OrdersFragment : BaseErrorFragment<OrdersViewModelContract>(), OrdersNavigator {

    @LayoutRes override val layoutResId = R.layout.fragment_orders

    private val viewModel : OrdersViewModel by instance()

    /**
     * Kept in a field so the same observer instance is registered each time the view is created.
     */
    private val stateObserver = Observer<OrdersViewModel.ViewState> { state ->
        onStateChanged(state)
    }

    /**
     * Waits 5000 ms, fades to alpha 0 over 1000 ms, then hides the card; the ?. calls skip
     * everything once the fragment has no view.
     */
    private fun fadeOutHat() {
        view?.findViewById<CardView>(R.id.card_hat)
            ?.animate()
            ?.setStartDelay(5000)
            ?.setDuration(1000)
            ?.alpha(0F)
            ?.withEndAction { hideHat() }
    }

    private fun hideHat() {
        view?.findViewById<View>(R.id.card_hat)?.setVisible(false)
    }


    private fun configureTabTitle(tabsTitles: Array<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = tabsTitles[position]
    }

    private fun showHat() {
        requireView().findViewById<View>(R.id.card_hat).setVisible(true)
    }

    /**
     * The branch order matters only if several flags were set at once; reduce sets at most one
     * flag per state.
     */
    private fun onStateChanged(state: OrdersViewModel.ViewState) {
        when {
            state.showToast -> {
                // Sets the card visible at the start of an 800 ms fade-in, then chains fadeOutHat,
                // so the card stays up about 5 s before a 1 s fade-out.
                requireView().findViewById<CardView>(R.id.card_hat)
                    .animate()
                    .setDuration(800)
                    .alpha(1f)
                    .withStartAction { showHat() }
                    .withEndAction { fadeOutHat() }
            }
            state.isGuest -> {
                showSnackbar(getString(R.string.your_are_not_login))
                findNavController().popBackStack()
            }
            else -> {
                requireView().findViewById<ViewPager2>(R.id.pagerOrders).currentItem = state.page
                // Only the page branch clears the arguments bundle; the hint and guest branches
                // leave it as it is.
                arguments?.clear()
            }
        }
    }

    override fun navigate(nav: NavDirections) {
        findNavController().navigate(nav)
    }

    override fun onStop() {
        super.onStop()
        // Discards every ViewModel held in this fragment's own store whenever the fragment stops.
        viewModelStore.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ViewPager2>(R.id.pagerOrders).apply {
            // Pages live in the child fragment manager under this fragment's lifecycle and get
            // this fragment as their navigator.
            adapter = OrdersPagerAdapter(childFragmentManager, lifecycle, this@OrdersFragment)
        }
        val tabsTitles = resources.getStringArray(R.array.orders_tabs)
        // The tab titles come from orders_tabs by position, so the adapter's page count must not
        // exceed the array length, or configureTabTitle throws an out-of-bounds error.
        TabLayoutMediator(requireView().findViewById(R.id.tabsOrders), requireView().findViewById(R.id.pagerOrders)) {
                tab, position -> configureTabTitle(tabsTitles, tab, position)
        }.attach()
        // Keeps one page on each side of the current page alive.
        requireView().findViewById<ViewPager2>(R.id.pagerOrders).offscreenPageLimit = 1
        AppUtils.observe(this, viewModel.getLiveState(), stateObserver)
        // Called after the observer is attached, so each view creation makes the view model
        // dispatch a fresh page, login or hint state.
        viewModel.reset()
    }

    override fun initViews() {
        // Selects the toolbar style that shows no app bar on this screen.
        ToolbarManager.setConfig(ToolbarConfig(ToolbarStyle.NO_APP_BAR))
    }
}
