/*
 * Shows the view model's multi-date picker dialog on the fragment's parent fragment manager under
 * a fixed tag.
 */
package com.calnolor.app.feature.complexes.presentation.apartment

internal class MultiDatePickerAction(private val fragment: ApartmentFragment) : () -> Unit {
    override fun invoke() {
        val dialog = fragment.viewModel.createDatePicker()
        dialog.show(fragment.parentFragmentManager, "MultiDatePickerDialog")
    }
}
