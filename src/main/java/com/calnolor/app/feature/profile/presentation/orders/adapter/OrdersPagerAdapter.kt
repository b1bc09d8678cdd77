/*
 * Supplies the three pages of the orders pager: waiting, in progress and passed orders. The
 * adapter creates each page on demand from its position, and only the passed page is given the
 * navigator listener.
 */
package com.calnolor.app.feature.profile.presentation.orders.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calnolor.app.feature.profile.presentation.orders.OrdersNavigator
import com.calnolor.app.feature.profile.presentation.orders.inprogress.InProgressOrdersFragment
import com.calnolor.app.feature.profile.presentation.orders.pages.passed.PassedOrdersFragment
import com.calnolor.app.feature.profile.presentation.orders.pages.waiting.WaitingOrdersFragment

class OrdersPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val listener: OrdersNavigator
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Lowercase keys for the three tabs, declared in the same order as pager positions 0, 1 and 2.
     */
    enum class OrdersTab(val tab: String) {
        WAITING("waiting"),
        IN_PROGRESS("inprogress"),
        PASSED("passed")
    }



    /**
     * Position 1 is in progress and 2 is passed; position 0 and any other value fall back to the
     * waiting page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> InProgressOrdersFragment()
        2 -> PassedOrdersFragment().apply { setListener(listener) }
        else -> WaitingOrdersFragment()
    }



    override fun getItemCount(): Int = 3
}
