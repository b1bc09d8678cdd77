/*
 * Loads one page of apartment complex search results into view actions, following the same steps
 * as the room fetcher but through apartmentSearchResultUseCase, ending in ApartmentSuccess. It
 * shares the view model's mutable paging state (page, pageOffset, scrollPosition, pendingPosition,
 * complexes), so loads must not overlap. An empty first page dispatches Empty. Otherwise,
 * first-page banners are merged into the catalogues by listOrder before the list is dispatched,
 * and a non-OK status yields PreOrderDiscount(false) followed by Errors.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

import com.calnolor.app.feature.complexes.data.model.response.SearchResultBannersDataModel
import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultViewModel.ViewAction
import com.calnolor.app.library.base.enums.ResultStatus

internal class SearchResultPageLoader constructor(
    private val viewModel: SearchResultViewModel
) {
    suspend fun load() {
        with(viewModel) {
            // Here `page` is still the view model's. Inside the result's scope it becomes the
            // result's page info, hence the explicit this.page and viewModel.page below.
            with(
                apartmentSearchResultUseCase.loadComplexPage(
                    searchParams, page
                )
            ) {
                when (statusCode) {
                    ResultStatus.OK -> {
                        if (this.page?.currentPage == 1) {
                            // The condition is true for null data, null catalogues or an empty
                            // list, because isEmpty() != false also catches null.
                            if (data?.catalogues?.isEmpty() != false) {
                                dispatch(
                                    ViewAction.PreOrderDiscount(false)
                                )
                                dispatch(
                                    ViewAction.Empty
                                )
                                // An early return leaves the paging counters and banner list
                                // unchanged.
                                return
                            }
                        }

                        // Falls back to 0 when the response has no page info.
                        pendingPosition = this.page?.totalItems ?: 0
                        val updatedList = data!!.catalogues!!.toMutableList()
                        val newListSize = updatedList.size
                        // Only catalogue items are counted here. Banners are added to pageOffset
                        // below but never to scrollPosition.
                        scrollPosition += newListSize

                        if (this.page?.currentPage == 1) {
                            // The banner list comes only from the first page and shrinks as
                            // banners are placed.
                            complexes = data!!.banners?.toMutableList()
                        }

                        // Banners whose list position falls inside the items loaded so far, last position first.
                        val filteredAndSortedBanners =
                            complexes?.map { it as SearchResultBannersDataModel }
                                ?.filter { it.listOrder < scrollPosition }
                                ?.sortedByDescending { it.listOrder }
                        // Banners at or beyond scrollPosition are skipped and wait for a later
                        // page that pushes scrollPosition past them.
                        filteredAndSortedBanners?.forEach { listItem ->
                            if (listItem.listOrder <= pageOffset) {
                                // A banner whose listOrder is at or below pageOffset goes to the
                                // head of this page.
                                updatedList.add(
                                    0, listItem
                                )
                            } else {
                                // The 1-based listOrder is converted to an index within this page.
                                // For example, with pageOffset 20, listOrder 23 goes to index 2.
                                updatedList.add(
                                    listItem.listOrder - 1 - pageOffset, listItem
                                )
                            }
                            // A placed banner is dropped from complexes so no later page inserts
                            // it twice. Banners sent to index 0 in descending order end up
                            // ascending at the head.
                            complexes?.let {
                                it.remove(
                                    listItem
                                )
                            }
                        }

                        // The items shown so far, banners included, place the next page\'s banners.

                        pageOffset += updatedList.size

                        // A true isLastPage(2) marks normalShown and keeps page. Otherwise page is
                        // incremented for the next load.
                        if (isLastPage(2)) {
                            normalShown = true
                        } else {
                            viewModel.page += 1
                        }

                        // The list carries this page's catalogues with their banners merged in.
                        dispatch(
                            ViewAction.ApartmentSuccess(
                                updatedList
                            )
                        )
                        // The config is read on each successful load, and the discount action is
                        // dispatched only when the check-in date lies beyond the configured number
                        // of days.
                        val preOrderDiscountCheckInDays = configPreferences.getInt(
                            "PRE_ORDER_DISCOUNT_CHECK_IN_DAYS"
                        )
                        val preOrderDiscountMessageKey = configPreferences.getString(
                            "PRE_ORDER_DISCOUNT_MESSAGE"
                        )
                        if (isDateBeyondDays(
                                searchParams.checkIn!!, preOrderDiscountCheckInDays
                            )
                        ) {
                            // The first argument is true when a message is configured.
                            dispatch(
                                ViewAction.PreOrderDiscount(
                                    !preOrderDiscountMessageKey.isNullOrBlank(), preOrderDiscountMessageKey
                                )
                            )
                        }
                    }
                    else -> {
                        // Failure sends PreOrderDiscount(false) before Errors, matching the
                        // empty-first-page path.
                        dispatch(
                            ViewAction.PreOrderDiscount(false)
                        )
                        dispatch(
                            ViewAction.Errors(
                                errors = errors
                            )
                        )
                    }
                }
            }
        }
    }
}
