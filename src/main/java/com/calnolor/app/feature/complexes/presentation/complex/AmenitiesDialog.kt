/*
 * Shows amenity rows, each with text and an icon, in a two-column grid inside a dialog with a
 * close button. The caller must pass the list through setAmenities before the dialog's view is
 * created. onViewCreated then attaches a TextIconAdapter to the grid and hands it the list.
 */
package com.calnolor.app.feature.complexes.presentation.complex

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnolor.app.feature.complexes.binding.ToolbarRecyclerBaseBinding
import com.calnolor.app.library.base.adapter.TextIconAdapter
import com.calnolor.app.library.base.adapter.TextIconModel
import com.calnolor.app.library.base.dialog.BaseDialogFragment
import com.calnolor.app.library.base.util.setDebouncedClickListener
import com.zoodroom.app.feature_complexes.R

class AmenitiesDialog : BaseDialogFragment<ToolbarRecyclerBaseBinding>() {
  override val layoutResId = R.layout.dialog_amenity

  private val amenitiesAdapter = TextIconAdapter()
  /**
   * lateinit: set through setAmenities before the view is created; onViewCreated reads it.
   */
  private lateinit var amenities: List<TextIconModel>

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)
    // A dialog that the system recreates has no amenities to show, so it closes.
    if (!::amenities.isInitialized) {
      dismiss()
      return
    }

    val ivClose: View = requireView().findViewById(R.id.ivClose)
    ivClose.setDebouncedClickListener { dismiss() }

    val rvAmenities: RecyclerView = requireView().findViewById(R.id.rvAmenities)
    // Each grid row holds two amenities, so five amenities fill three rows and the last amenity
    // sits alone.
    rvAmenities.layoutManager = GridLayoutManager(rvAmenities.context, 2)

    rvAmenities.adapter = amenitiesAdapter
    // The list is assigned after the adapter is attached, so the grid fills as soon as the data
    // arrives.
    amenitiesAdapter.data = amenities
  }

  fun setAmenities(amenities: List<TextIconModel>) {
    this.amenities = amenities
  }
}
