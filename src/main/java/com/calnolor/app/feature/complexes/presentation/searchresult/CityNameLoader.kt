/*
 * Looks up the search destination's display name: it fetches all cities, picks the one whose slug
 * equals searchParams.destinationSlug, stores its name in searchParams.destinationName and
 * dispatches CityChanged with that name.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

import com.calnolor.app.feature.complexes.presentation.searchresult.SearchResultViewModel.ViewAction
import com.calnolor.app.library.base.enums.ResultStatus

internal class CityNameLoader constructor(
    private val viewModel: SearchResultViewModel
) {
    suspend fun load() {
        with(viewModel) {
            with(searchDestinationUseCase.getCities()) {
                if (statusCode == ResultStatus.OK && data != null) {
                    with(searchParams) {
                        // On a non-OK status or null data nothing is stored or dispatched; if no
                        // city slug matches, the !! throws.
                        destinationName =
                            data!!.firstOrNull { dataItem -> dataItem.slug == destinationSlug }!!.name
                        val destinationNameVal = destinationName!!
                        dispatch(
                            ViewAction.CityChanged(
                                destinationNameVal
                            )
                        )
                    }
                }
            }
        }
    }
}
