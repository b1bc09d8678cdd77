/*
 * Builds a date picker from the view model and shows it in the fragment's child fragment manager
 * under the tag "MultiDatePickerDialog".
 */
package com.calnolor.app.feature.complexes.checkout

internal class OpenDatePickerAction(
    private val fragment: CheckoutDialog,
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel

        val datePicker = viewModel.createDatePicker()
        datePicker.show(
            fragment.childFragmentManager,
            "MultiDatePickerDialog",
        )
    }

}
