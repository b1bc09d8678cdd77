/*
 * Fetches catalogue filters for the current filter state and complex type, copies the user's
 * destination, date, stay and room-type choices onto the result, and saves it before dispatching
 * FiltersLoaded. A non-OK status or missing data dispatches LoadFailed with the status code
 * instead.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filter

import com.calnolor.app.library.base.enums.ResultStatus

internal suspend fun FiltersViewModel.loadFilters() {
    // Throws if currentFilters is null, so it must be set before this runs.
    val res = catalogueFiltersUseCase.fetchCatalogueFilters(
        checkNotNull(currentFilters),
        mComplexType,
    )

    if (res.statusCode == ResultStatus.OK && res.data != null) {
        // Carry the user's current selections over to the freshly loaded filters
        checkNotNull(res.data).let {
            it.destinationSlug = currentFilters?.destinationSlug
            it.destinationName = currentFilters?.destinationName
            it.destinationType = currentFilters?.destinationType
            it.dateRange = currentFilters?.dateRange
            // Nights fall back to 0 and guests to 1 when there is no current value.
            it.roomNights = currentFilters?.roomNights ?: 0
            it.guests = currentFilters?.guests ?: 1
            it.isDorm = currentFilters?.isDorm ?: false
            it.forBoys = currentFilters?.forBoys ?: false
            it.monthly = currentFilters?.monthly ?: false
        }

        saveFilters(checkNotNull(res.data))
        dispatch(FiltersViewModel.Action.FiltersLoaded(checkNotNull(currentFilters)))
    } else {
        dispatch(FiltersViewModel.Action.LoadFailed(res.statusCode.code))
    }
}
