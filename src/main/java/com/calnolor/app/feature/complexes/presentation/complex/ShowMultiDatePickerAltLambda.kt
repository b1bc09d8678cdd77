/*
 * Shows the view model's date picker under the MultiDatePickerDialog tag, the same as
 * ShowMultiDatePickerLambda does.
 */
package com.calnolor.app.feature.complexes.presentation.complex

internal class ShowMultiDatePickerAltLambda(
  private val fragment: ComplexFragment
) : Function0<Unit> {
  override operator fun invoke() {
    fragment.viewModel.createDatePicker().show(fragment.parentFragmentManager, "MultiDatePickerDialog")
  }
}
