/*
 * Loads availability for an apartment id with the view model's current search request, then
 * dispatches the loaded data on an OK status or the error list otherwise back to the view model.
 */
package com.calnolor.app.feature.complexes.presentation.apartment

import com.calnolor.app.library.base.enums.ResultStatus

internal suspend fun loadAvailability(viewModel: ApartmentViewModel, id: String) {
    val result = viewModel.availabilityOrderUseCase(id, viewModel.getSearchRequest())
    if (result.statusCode == ResultStatus.OK) {
        viewModel.dispatch(ApartmentViewModel.ViewAction.AvailabilityLoaded(result.data!!))
    } else {
        viewModel.dispatch(ApartmentViewModel.ViewAction.AvailabilityError(result.errors))
    }
}
