/*
 * Marks the view state as a failed checkout and stores the action's errors.
 */
package com.calnolor.app.feature.checkout.dialog

class ShowCheckoutFailedLambda(
    private val action: CheckoutViewModel.CheckoutViewAction
) : (CheckoutViewModel.CheckoutViewState) -> Unit {

    override fun invoke(state: CheckoutViewModel.CheckoutViewState) {
        state.checkoutError = true
        // Throws ClassCastException unless the action is CheckoutErrors.
        state.errors = (action as CheckoutViewModel.CheckoutViewAction.CheckoutErrors).errors
    }
}
