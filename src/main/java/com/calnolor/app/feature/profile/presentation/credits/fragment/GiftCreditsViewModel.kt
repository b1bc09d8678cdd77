package com.calnolor.app.feature.profile.presentation.credits.fragment

import androidx.lifecycle.viewModelScope
import com.calnolor.app.feature.profile.data.model.response.GiftCreditModel
import com.calnolor.app.feature.profile.di.usecase.GiftCreditUseCase
import com.calnolor.app.library.base.data.ApiError
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.viewmodel.BaseViewAction
import com.calnolor.app.library.base.viewmodel.BaseViewModel
import com.calnolor.app.library.base.viewmodel.BaseViewState
import kotlinx.coroutines.launch

/**
 * ViewModel of `GiftCreditsFragment`
 * Containing the required business logic and only responsible for the current state of the View
 */
class GiftCreditsViewModel(private val giftTransactionsUseCase: GiftCreditUseCase) :
    BaseViewModel<GiftCreditsViewModel.ViewState, GiftCreditsViewModel.GiftCreditsViewAction>(GiftCreditsViewModel.ViewState()) {

    // Fields, Bindings, Views, ViewModels
    var loadCount = 0

    /**
     * Paging counters written by `GiftCreditsScrollListener`; `isLoading` starts true so nothing
     * is requested until the first page has grown the list.
     */
    var previousTotal = 0
    val visibleThreshold = 5
    var firstVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    var isLoading = true

    override fun onReset() {
        // Only the very first call shows the full-screen loader; later calls show the bottom
        // progress bar.
        if (loadCount == 0) {
            dispatch(GiftCreditsViewAction.LoadingFirstPage)
        } else {
            dispatch(GiftCreditsViewAction.LoadingNextPage)
        }

        // The page number rises on every call and falls back after a failure, so a retry asks for
        // the same page; the first request asks for page 1.
        loadCount++
        viewModelScope.launch {
            val result = giftTransactionsUseCase.invoke(loadCount)
            if (result.statusCode == ResultStatus.OK) {
                // An empty first page yields the Empty state; an empty later page adds no rows.
                if (result.data.isNullOrEmpty() && loadCount == 1) { // if API returns an empty array, dispatch Empty Action
                    dispatch(GiftCreditsViewAction.Empty)
                } else
                    dispatch(GiftCreditsViewAction.Loaded(result.data.orEmpty()))
            } else if (result.statusCode == ResultStatus.NOT_FOUND) { // if API returns 404 status-code, dispatch Loaded Action with an empty list
                // A 404 is treated as a successful page with no rows, so the list stays as it is.
                dispatch(GiftCreditsViewAction.Loaded(emptyList()))
            } else dispatch(GiftCreditsViewAction.Failed(result.errors)).also { loadCount-- }
        }
    }

    /**
     * ViewState is "reduced" from all the previous ViewState (previous result of reduce) + new ViewAction
     */
    override fun reduce(viewAction: GiftCreditsViewAction): ViewState {
        // Each state is built from the action alone; no field carries over from the previous
        // state.
        return when (viewAction) {
            is GiftCreditsViewModel.GiftCreditsViewAction.LoadingFirstPage -> {
                return ViewState(
                    isLoadingNew = true
                )
            }
            is GiftCreditsViewModel.GiftCreditsViewAction.LoadingNextPage -> {
                return ViewState(
                    isLoadingMore = true
                )
            }
            is GiftCreditsViewModel.GiftCreditsViewAction.Loaded -> {
                return ViewState(
                    isSuccess = true,
                    transactionData = viewAction.giftTransactionData
                )
            }
            is GiftCreditsViewModel.GiftCreditsViewAction.Empty -> {
                return ViewState(
                    isEmpty = true
                )
            }
            is GiftCreditsViewModel.GiftCreditsViewAction.Failed -> {
                return ViewState(
                    isError = true,
                    errors = viewAction.errors
                )
            }
        }
    }

    data class ViewState(
        val isSuccess: Boolean = false,
        val isLoadingNew: Boolean = false,
        val isLoadingMore: Boolean = false,
        val isError: Boolean = false,
        val isEmpty: Boolean = false,
        val errors: List<ApiError>? = null,
        val transactionData: List<GiftCreditModel>? = null
    ) : BaseViewState

    /**
     * Every action maps to exactly one flag in `ViewState`.
     */
    sealed class GiftCreditsViewAction : BaseViewAction {
        class Loaded(val giftTransactionData: List<GiftCreditModel>) : GiftCreditsViewAction()
        class Failed(val errors: List<ApiError>?) : GiftCreditsViewAction()
        object LoadingFirstPage : GiftCreditsViewAction()
        object LoadingNextPage : GiftCreditsViewAction()
        object Empty : GiftCreditsViewAction()
    }
}
