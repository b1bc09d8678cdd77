/*
 * Opens the amenities dialog: each amenity from the fragment's view model becomes a text-icon row
 * with a bullet drawable and its own icon, and the dialog is shown on the parent fragment manager.
 */
package com.calnolor.app.feature.complexes.presentation.apartment

import com.calnolor.app.feature.complexes.presentation.complex.AmenitiesDialog
import com.calnolor.app.library.base.adapter.TextIconModel
import com.zoodroom.app.feature_complexes.R

internal class AmenitiesDialogAction(private val fragment: ApartmentFragment) : () -> Unit {
    override fun invoke() {
        val amenities = fragment.viewModel.getAmenities().map { TextIconModel(it.name, R.drawable.ic_bullet, it.icon) }
        val dialog = AmenitiesDialog()
        dialog.setAmenities(amenities)
        dialog.show(fragment.parentFragmentManager, "AmenityDialog")
    }
}
