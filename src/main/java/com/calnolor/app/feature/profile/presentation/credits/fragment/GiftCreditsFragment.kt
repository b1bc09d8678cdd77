package com.calnolor.app.feature.profile.presentation.credits.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnolor.app.feature.profile.binding.ListBinding
import com.calnolor.app.feature.profile.presentation.credits.adapter.GiftCreditsAdapter
import com.calnolor.app.feature.profile.presentation.credits.fragment.GiftCreditsViewModel.ViewState
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarConfig
import com.calnolor.app.presentation.appbar.ToolbarManager.ToolbarStyle
import com.zoodroom.app.feature_profile.R
import com.calnolor.app.library.base.util.setVisible
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import org.kodein.di.generic.instance

class GiftCreditsFragment : BaseErrorFragment<ListBinding>() {
    override val layoutResId: Int get() = layoutId

    override fun initViews() {
        ToolbarManager.setConfig(ToolbarConfig(ToolbarStyle.TITLE_WITH_BACK, getString(R.string.wallet_fragment_title)))
    }

    /*-------------------------------------------------- Init --------------------------------------------*/

    // Fields, Bindings, Views, ViewModels
    private val viewModel: GiftCreditsViewModel by instance()
    private val layoutId = R.layout.fragment_gift_credits

    // Adapters & Layout Managers
    lateinit var linearLayoutManager: LinearLayoutManager
    private val adapter: GiftCreditsAdapter = GiftCreditsAdapter()

    // Observers
    private val stateObserver = Observer<ViewState> { renderState(it) }

    /*-------------------------------------------------- Overrides & Callbacks --------------------------------------------*/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        linearLayoutManager = LinearLayoutManager(context)
        val rvGifts = view.findViewById<RecyclerView>(R.id.rvGifts)

        rvGifts.layoutManager = linearLayoutManager
        rvGifts.adapter = adapter
        // The listener reads and writes paging counters kept on the view model; they start over
        // below for this view.
        rvGifts.addOnScrollListener(GiftCreditsScrollListener(viewModel, linearLayoutManager))

        // Attach observers to LiveState
        AppUtils.observe(this, viewModel.getLiveState(), stateObserver)

        // Refresh mechanism; a view made again (as after a rotation) pages again from page one.
        viewModel.loadCount = 0
        viewModel.previousTotal = 0
        viewModel.isLoading = true
        viewModel.reset()
    }

    /*-------------------------------------------------- Control Flow --------------------------------------------*/

    /**
     * For rendering different states in the screen, e.g. show/hide progressbar according
     * to current state "LOADING"
     */
    private fun renderState(state: ViewState) {
        // Toggle ProgressBar: at the first load
        binding.setLoading(state.isLoadingNew)

        // Toggle Views: if content is empty
        binding.setEmpty(state.isEmpty)

        // Toggle ProgressBar: at scrolling to the end and loading more items
        requireView().findViewById<ProgressBar>(R.id.listProgressBar).setVisible(state.isLoadingMore)

        // Data has arrived successfully
        if (state.isSuccess) {
            // Each successful state carries one page; assigning it makes the adapter append it to
            // the rows already shown.
            adapter.gifts = state.transactionData!!.toMutableList()
        }
        // Data is loading
        else if (state.isLoadingNew) {
            // Loading the first page drops all rows, so a retry or refresh starts from an empty
            // list.
            adapter.clear()
        }
        // Error happened
        else if (state.isError) {
            // Retrying calls `reset()`, which requests the page after the last one asked for,
            // because the page counter is never rolled back.
            showErrors(state.errors) { viewModel.reset() }
        }
    }
}
