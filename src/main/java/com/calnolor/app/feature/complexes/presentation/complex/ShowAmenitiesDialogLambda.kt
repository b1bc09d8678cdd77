/*
 * Maps the view model's amenities to text rows with a bullet icon and shows them in an
 * AmenitiesDialog. setAmenities runs before show, so the dialog's view finds the list when it is
 * created.
 */
package com.calnolor.app.feature.complexes.presentation.complex

import com.calnolor.app.library.base.adapter.TextIconModel
import com.zoodroom.app.feature_complexes.R

internal class ShowAmenitiesDialogLambda(
  private val fragment: ComplexFragment
) : Function0<Unit> {
  override operator fun invoke() {
    val amenities = fragment.viewModel.getAmenities().map {
      TextIconModel(it.name, R.drawable.ic_bullet)
    }
    val dialog = AmenitiesDialog()
    dialog.setAmenities(amenities)
    dialog.show(fragment.parentFragmentManager, "AmenityDialog")
  }
}
