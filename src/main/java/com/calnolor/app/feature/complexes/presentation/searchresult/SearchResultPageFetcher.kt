/*
 * Fetches one page of room search results and turns it into view actions. Each step reads and
 * updates the view model's paging state (page, pageOffset, scrollPosition, pendingPosition,
 * complexes), so fetches need to run one at a time. A first page with no catalogues ends in Empty.
 * Otherwise, banners kept from the first page are spliced into the catalogue list at their
 * listOrder, Success carries the merged list, and a pre-order discount action may follow. A non-OK
 * result dispatches PreOrderDiscount(false) and then Errors.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

import com.calnolor.app.feature.complexes.data.model.response.SearchResultBannersDataModel
import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultViewModel.ViewAction
import com.calnolor.app.library.base.enums.ResultStatus

internal class SearchResultPageFetcher constructor(
    private val viewModel: SearchResultViewModel
) {
    suspend fun fetch() {
        with(viewModel) {
            // The page passed here is the view model's. Inside the inner scope, `page` refers to
            // the result's page info, which is why the code below writes this.page and
            // viewModel.page explicitly.
            with(
                searchResultUseCase.loadPagedRooms(
                    searchParams, page
                )
            ) {
                when (statusCode) {
                    ResultStatus.OK -> {
                        // Checks if there are no catalogues on the first page, and dispatches ViewAction.Empty if true.
                        if (this.page?.currentPage == 1) {
                            // True when data, its catalogues, or the catalogue list is null or
                            // empty.
                            if (data?.catalogues?.takeIf { it.isNotEmpty() } == null) {
                                dispatch(
                                    ViewAction.PreOrderDiscount(false)
                                )
                                dispatch(
                                    ViewAction.Empty
                                )
                                // Returning here leaves page, the offsets and the stored banners
                                // unchanged.
                                return
                            }
                        }
                        // The server's total item count, or 0 when the result carries no page
                        // info.
                        pendingPosition = this.page?.totalItems ?: 0
                        val updatedList = data!!.catalogues!!.toMutableList()
                        val newListSize = updatedList.size
                        // scrollPosition counts catalogue items only, not banners, and it limits
                        // which banner positions get placed.
                        scrollPosition += newListSize
                        if (this.page?.currentPage == 1) {
                            // Banners are stored only from the first page. Later pages reuse this
                            // list and drain it.
                            complexes = data!!.banners?.toMutableList()
                        }
                        // Banners whose list position falls inside the items loaded so far, last position first.
                        complexes?.map { it as SearchResultBannersDataModel }
                            ?.filter { it.listOrder < scrollPosition }
                            ?.sortedByDescending { it.listOrder }
                            ?.forEach { it ->
                                if (it.listOrder <= pageOffset) {
                                    // A banner whose listOrder is at or below pageOffset becomes
                                    // the first item of this page.
                                    updatedList.add(
                                        0, it
                                    )
                                } else {
                                    // The banner's 1-based listOrder is made relative to this
                                    // page. For example, with pageOffset 10, listOrder 15 lands at
                                    // index 4.
                                    updatedList.add(
                                        it.listOrder - 1 - pageOffset, it
                                    )
                                }
                                // Removing each placed banner keeps it from being inserted again
                                // on a later page. Because the loop runs from the highest
                                // listOrder down, banners sent to index 0 end up in ascending
                                // order at the head.
                                complexes?.remove(
                                    it
                                )
                            }
                        // The items shown so far, banners included, place the next page\'s banners.
                        pageOffset += updatedList.size
                        // When isLastPage(2) is true, normalShown is set and page stays the same.
                        // Otherwise page advances so the next fetch asks for the following page.
                        if (isLastPage(2)) {
                            normalShown = true
                        } else {
                            viewModel.page += 1
                        }
                        // The list holds only this page's catalogues plus the banners just placed.
                        dispatch(
                            ViewAction.Success(
                                updatedList
                            )
                        )
                        // Both config values are read on every successful page, so the discount
                        // action can be dispatched again with each page.
                        val preOrderDiscountCheckInDays = configPreferences.getInt(
                            "PRE_ORDER_DISCOUNT_CHECK_IN_DAYS"
                        )
                        val preOrderDiscountMessageKey = configPreferences.getString(
                            "PRE_ORDER_DISCOUNT_MESSAGE"
                        )
                        // Checks if the checkIn date is beyond the specified number of days and dispatches ViewAction.PreOrderDiscount accordingly.
                        if (isDateBeyondDays(
                                searchParams.checkIn!!, preOrderDiscountCheckInDays
                            )
                        ) {
                            // The flag is true when a message is configured.
                            dispatch(
                                ViewAction.PreOrderDiscount(
                                    !preOrderDiscountMessageKey.isNullOrBlank(), preOrderDiscountMessageKey
                                )
                            )
                        }
                    }
                    else -> {
                        // On failure, PreOrderDiscount(false) goes out ahead of the errors, the
                        // same as in the empty case.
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
