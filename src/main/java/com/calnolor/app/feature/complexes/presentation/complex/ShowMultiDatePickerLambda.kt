/*
 * Shows the date picker from the view model in the parent fragment manager, under the
 * MultiDatePickerDialog tag.
 */
package com.calnolor.app.feature.complexes.presentation.complex

internal class ShowMultiDatePickerLambda(
  private val fragment: ComplexFragment
) : Function0<Unit> {
  override operator fun invoke() {
    fragment.viewModel.createDatePicker().show(fragment.parentFragmentManager, "MultiDatePickerDialog")
  }
}
