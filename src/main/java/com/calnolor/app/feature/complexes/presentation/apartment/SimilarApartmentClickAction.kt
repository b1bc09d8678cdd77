/*
 * Handles a tap on a similar-apartment item by asking the view model to open that apartment by its
 * id.
 */
package com.calnolor.app.feature.complexes.presentation.apartment

import com.calnolor.app.feature.complexes.data.model.response.ApartmentCatalogDataModel

internal class SimilarApartmentClickAction(private val fragment: ApartmentFragment) : (ApartmentCatalogDataModel) -> Unit {
    override fun invoke(item: ApartmentCatalogDataModel) {
        fragment.viewModel.openSimilarApartment(item.id)
    }
}
