/*
 * Shows the checkout bottom sheet that the view model builds from the argument false, on the
 * parent fragment manager.
 */
package com.calnolor.app.feature.complexes.presentation.apartment

internal class CheckoutSheetAction(private val fragment: ApartmentFragment) : () -> Unit {
    override fun invoke() {
        val bottomSheet = fragment.viewModel.createCheckoutDialog(false)
        bottomSheet.show(fragment.parentFragmentManager, "ApartmentCheckoutBottomSheet")
    }
}
