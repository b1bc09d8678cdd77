/*
 * Loads transaction history one page at a time and folds each step into a single ViewState for the
 * fragment. The scroll listener from paginationScrollListener calls reset when the list nears its
 * end. The reset runs onReset, which dispatches a loading action, increments loadAttempts and
 * fetches that page from the use case in viewModelScope. The result becomes Loaded, Empty or
 * Failed, and reduce builds a fresh ViewState from each action. The listener and onReset share
 * these counters, and loadAttempts serves as the page number.
 */
package com.calnolor.app.feature.profile.presentation.credits.transactions

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.feature.profile.data.model.response.TransactionDataModel
import com.calnolor.app.feature.profile.di.usecase.TransactionHistoryUseCase
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import kotlinx.coroutines.launch

class TransactionsViewModel(
    private val transactionsUseCase: TransactionHistoryUseCase
) : BaseViewModel<TransactionsViewModel.ViewState, TransactionsViewModel.ViewAction>(
    initialState = TransactionsViewModel.ViewState()
) {



    /**
     * previousTotal holds the item count recorded at the last trigger, and canLoadMore is false
     * while the listener waits to reach the end of those items.
     */
    private var previousTotal = 0
    private var canLoadMore = true
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var firstVisiblePosition = 0
    private var visibleThreshold = 5
    /**
     * This counts the pages requested so far, starting at zero before any request.
     */
    private var loadAttempts = 0

    fun paginationScrollListener(linearLayoutManager: LinearLayoutManager): RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            init {
                // A new list (its view made again, as after a rotation) pages again from page one.
                previousTotal = 0
                canLoadMore = true
                loadAttempts = 0
            }

            // Example: with 20 items loaded, previousTotal 0 becomes 20 and canLoadMore becomes
            // false. With 8 children visible and the first at position 7, 20 - 8 = 12 <= 7 + 5, so
            // the next page is requested. The listener then stays quiet until the item count grows
            // past 20.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are counted, so upward scrolls and passes with dy 0 never
                // trigger a load.
                if (dy > 0) {
                    visibleItemCount = recyclerView.childCount
                    totalItemCount = linearLayoutManager.itemCount
                    firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
                    if (canLoadMore) {
                        if (totalItemCount > previousTotal) {
                            canLoadMore = false
                            previousTotal = totalItemCount
                        }
                    }

                    // Request the next page once the end of the list is within visibleThreshold items
                    if (!canLoadMore && totalItemCount - visibleItemCount <= firstVisiblePosition + visibleThreshold) {
                        reset()
                        canLoadMore = true
                    }
                }
            }
        }

    override fun onReset() {

        // The first call shows a fresh load, which clears the adapter, and every later call shows
        // only the footer progress.
        dispatch(if (loadAttempts == 0) ViewAction.LoadFirstPage else ViewAction.LoadNextPage)

        // The counter is incremented before the request, so the first request asks the use case
        // for page 1.
        loadAttempts++

        viewModelScope.launch {

            val result = this@TransactionsViewModel.transactionsUseCase.invoke(loadAttempts)
            if (result.statusCode == ResultStatus.OK) {
                when {
                    // An OK first page with a null or empty list is shown as empty rather than as
                    // an empty success; an empty later page adds no rows.
                    result.data.isNullOrEmpty() && loadAttempts == 1 -> dispatch(ViewAction.Empty)
                    else -> dispatch(ViewAction.Loaded (result.data.orEmpty()))
                }

            } else if (result.statusCode == ResultStatus.NOT_FOUND) {
                // A NOT_FOUND result counts as a successful load with no rows, even on the first
                // page, so the empty state is not shown.
                dispatch(ViewAction.Loaded (emptyList()))
            } else {
                // The page counter falls back, so a retry asks for the same page.
                loadAttempts--
                dispatch(ViewAction.Failed(result.errors))
            }
        }

    }

    /**
     * Every action builds a new ViewState from defaults, so no flag, error or data from the
     * previous state is kept.
     */
    override fun reduce(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loaded -> ViewState(isSuccess = true, transactionData = viewAction.transactionData)
        is ViewAction.Failed -> ViewState(isError = true, errors = viewAction.errors)
        ViewAction.LoadFirstPage -> ViewState(isLoadingNew = true)
        ViewAction.LoadNextPage -> ViewState(isLoadingMore = true)
        ViewAction.Empty -> ViewState(isEmpty = true)

    }

    data class ViewState(
        val isSuccess: Boolean = false,
        val isLoadingNew: Boolean = false,
        val isLoadingMore: Boolean = false,
        val isError: Boolean = false,
        val isEmpty: Boolean = false,
        val errors: List<ApiError>? = null,
        val transactionData: List<TransactionDataModel>?=null,

    ) : BaseViewState


    sealed class ViewAction : BaseViewAction {
        class Loaded(val transactionData: List<TransactionDataModel>) : ViewAction()
        object Empty : ViewAction()
        class Failed(val errors: List<ApiError>?) : ViewAction()
        object LoadNextPage : ViewAction()
        object LoadFirstPage : ViewAction()


    }
}
