/*
 * Shows the paged transaction history in a list and turns each view model state into loading,
 * empty, footer progress, list data or error display. onViewCreated gives the RecyclerView a
 * linear layout manager and the adapter, adds the view model's scroll listener, subscribes to
 * state on the view lifecycle, then calls reset to request the first page. Each emitted state runs
 * renderState, which sets the indicators and then fills the adapter, clears it for a fresh load,
 * or shows errors whose retry calls reset again.
 */
package com.calnolor.app.feature.profile.presentation.credits.transactions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.feature.profile.binding.TransactionsListBinding
import com.calnolor.app.feature.profile.presentation.credits.adapter.TransactionAdapter
import com.calnolor.app.library.base.AppUtils.observe
import com.calnolor.app.library.base.dialog.BaseErrorFragment
import com.calnolor.app.presentation.appbar.ToolbarManager
import com.zoodroom.app.feature_profile.R
import com.calnolor.app.library.base.util.setVisible
import org.kodein.di.generic.instance

class TransactionsFragment : BaseErrorFragment<TransactionsListBinding>() {

    private val viewModel: TransactionsViewModel by instance()
    override val layoutResId: Int = R.layout.fragment_all_transactions

    private val adapter = TransactionAdapter()
    lateinit var linearLayoutManager : LinearLayoutManager

    private val viewStateObserver = Observer<TransactionsViewModel.ViewState> {
        renderState(viewState = it)
    }

    private fun renderState(viewState: TransactionsViewModel.ViewState) = with(binding) {


        setLoading(viewState.isLoadingNew)
        setEmpty(viewState.isEmpty)

        // The footer progress bar shows only while a later page loads, and a first-page load uses
        // setLoading instead.
        requireView().findViewById<View>(R.id.listProgressBar).setVisible(viewState.isLoadingMore)

        // Each state from reduce sets at most one flag, so at most one branch runs, and the
        // load-more and empty states change nothing in the adapter.
        when {
            // The data is never null here, because a success state only comes from Loaded, which
            // always carries a list.
            viewState.isSuccess -> adapter.transactions = viewState.transactionData!!.toMutableList()
            viewState.isLoadingNew -> adapter.clearTransactions()
            // The view model has already stepped its page counter back on failure, so this retry
            // asks for the same page again.
            viewState.isError -> showErrors(viewState.errors) { viewModel.reset() }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvTransactions).layoutManager= linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvTransactions).adapter= adapter

        // The listener comes from the view model, which starts its pagination counters again for
        // this view, so the reset below loads page one even after the view is recreated.
        requireView().findViewById<RecyclerView>(R.id.rvTransactions).addOnScrollListener(
            viewModel.paginationScrollListener(linearLayoutManager = linearLayoutManager)
        )


        observe(viewLifecycleOwner, viewModel.getLiveState(), viewStateObserver)
        viewModel.reset()


    }

    /**
     * Sets the toolbar to the titled style with a back button, using the wallet title.
     */
    override fun initViews() {
        ToolbarManager.setConfig(ToolbarManager.ToolbarConfig(ToolbarManager.ToolbarStyle.TITLE_WITH_BACK


            , title = getString(R.string.wallet_fragment_title)))
    }

}
