/*
 * Marks the view state as loaded and stores the checkout data carried by the action.
 */
package com.calnolor.app.feature.checkout.dialog

class ShowCheckoutLoadedLambda(
    private val action: CheckoutViewModel.CheckoutViewAction
) : (CheckoutViewModel.CheckoutViewState) -> Unit {

    override fun invoke(state: CheckoutViewModel.CheckoutViewState) {
        state.checkoutSuccess = true
        // The cast fails for any action but CheckoutLoaded.
        state.checkoutData = (action as CheckoutViewModel.CheckoutViewAction.CheckoutLoaded).checkoutData
    }
}
