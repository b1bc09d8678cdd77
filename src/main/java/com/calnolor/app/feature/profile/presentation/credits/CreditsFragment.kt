/*
 * Shows a three-page credits screen that stays hidden until the view model reports a logged-in
 * state. onViewCreated connects a ViewPager2 to a TabLayout, then observes the view model's state
 * and calls reset. Each ViewState either sends a guest back off the screen with a snackbar, or
 * moves the pager to the state's page and shows both views.
 */
package com.calnolor.app.feature.profile.presentation.credits

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calnolor.app.feature.profile.binding.CreditsBinding
import com.calnolor.app.feature.profile.presentation.credits.adapter.CreditsPagerAdapter
import com.calnolor.app.library.base.AppUtils.observe
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.zoodroom.app.feature_profile.R
import com.calnolor.app.library.base.util.setVisible
import androidx.viewpager2.widget.ViewPager2
import org.kodein.di.generic.instance

class CreditsFragment : BaseErrorFragment<CreditsBinding>() {

    private val viewModel: CreditsViewModel by instance()

    override val layoutResId: Int
        get() = R.layout.fragment_credits

    override fun initViews() {
        ToolbarManager.setConfig(
            ToolbarManager.ToolbarConfig(
                style = ToolbarManager.ToolbarStyle.TITLE_WITH_BACK,
                title = getString(R.string.wallet_fragment_title)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the child fragment manager and the view's lifecycle ties the page fragments to
        // this view, not to the fragment instance.
        pagerCredits.adapter = CreditsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        val tabsTitles = resources.getStringArray(R.array.wallet_tabs)
        val tabLayout = tabsCredits
        val viewPager = pagerCredits
        // Titles are looked up by position in the wallet_tabs array, so that array needs at least
        // three entries, one for each adapter page.
        TabLayoutMediator(tabLayout, viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            setTabTitle(tabsTitles, tab, position)
        }).attach()

        // Observing with the view's lifecycle owner stops updates when the view is destroyed, and
        // a recreated view subscribes again.
        observe(viewLifecycleOwner, viewModel.getLiveState(), stateObserver)
        viewModel.reset()

    }

    /**
     * Both getters call requireView on every access, so they only work between onViewCreated and
     * the destruction of the view.
     */
    private val pagerCredits get() = requireView().findViewById<ViewPager2>(R.id.pagerCredits)
    private val tabsCredits get() = requireView().findViewById<TabLayout>(R.id.tabsCredits)

    private val stateObserver = Observer<CreditsViewModel.ViewState> { onViewState(it) }

    private fun onViewState(state: CreditsViewModel.ViewState) {
        if (state.isGuest) {
            showSnackbar(getString(R.string.your_are_not_login))
            findNavController().popBackStack()
        } else {
            pagerCredits.postDelayed({ showPages(state) }, 1)
        }
    }

    private fun showPages(state: CreditsViewModel.ViewState) {
        // Passing false jumps straight to the page without a scroll animation. For example, page 2
        // opens the gift credits tab directly.
        pagerCredits.setCurrentItem(state.page, false)
        tabsCredits.setVisible(true)
        pagerCredits.setVisible(true)
    }

    private fun setTabTitle(tabsTitles: Array<String>, tab: TabLayout.Tab, position: Int) {
        val title = tabsTitles[position]
        tab.text = title
    }

}
