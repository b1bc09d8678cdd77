/*
 * When a city is picked, records the click in the view model, then navigates to the catalog with
 * that city's slug and name and the view model's default check-in, check-out and guest count.
 */
package com.calnolor.app.feature.homepage.presentation.homepage

import androidx.navigation.fragment.findNavController
import com.calnolor.app.feature.homepage.data.model.CityDataModel

internal class CitySelectedLambda(private val fragment: HomepageFragment) : Function1<CityDataModel, Unit> {
    override fun invoke(cityDataModel: CityDataModel) {
        val vm = fragment.getFragmentViewModel()
        // The click is reported before navigation starts.
        vm.onCityClicked(cityDataModel)
        // The type flags are fixed: isHotel is true, while apartment, dorm and monthly are false.
        // There is no complexType and the filter list is empty.
        fragment.findNavController().navigate(
            ActionHomepageToCatalogDirections(
                isApartment = false,
                checkIn = vm.defaultCheckIn,
                checkOut = vm.defaultCheckOut,
                destinationSlug = cityDataModel.slug,
                destinationName = cityDataModel.name,
                guests = vm.defaultGuests,
                isHotel = true,
                complexFilters = emptyArray(),
                complexType = null,
                isDorm = false,
                monthly = false
            )
        )
    }
}
