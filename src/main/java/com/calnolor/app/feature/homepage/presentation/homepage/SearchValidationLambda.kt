/*
 * Runs a search from the current request when it is complete. City destinations go through the
 * navigation graph and all other destination types through a deep link. If the request is
 * incomplete, it instead puts error messages on the destination and date fields that are missing.
 */
package com.calnolor.app.feature.homepage.presentation.homepage

import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.calnolor.app.feature.homepage.data.model.DestinationDataModel
import com.zoodroom.app.feature_homepage.R

internal class SearchValidationLambda(private val fragment: HomepageFragment) : Function0<Unit> {
    override fun invoke() {
        val vm = fragment.getFragmentViewModel()
        val request = vm.searchRequest_
        // The two checks below are independent, so both error messages can appear at once.
        if (request.isSearchable()) {
            // The destination type string is compared with CITY's type; any other value, including
            // null, takes the deep-link branch.
            if (request.destinationType == DestinationDataModel.DestinationType.CITY.type) {
                fragment.findNavController().navigate(vm.buildCityNavDirections())
            } else {
                fragment.navigateToDeepLink(vm.buildDeepLink())
            }
        } else {
            // Some mandatory param is missing
            // Highlight these params with an error

            // Destination
            if (request.destinationSlug.isNullOrEmpty()) {
                val tilDestination = fragment.view!!.findViewById<TextInputLayout>(R.id.til_destination)
                tilDestination.error = fragment.getString(R.string.please_select_destination)
            }

            // Dates
            if (request.checkIn == null || request.checkOut == null) {
                fragment.getTilDateLayout().error = fragment.getString(R.string.please_select_dates)
            }
        }
    }
}
