/*
 * Flags a discount error on the view state and keeps the first error from a DiscountErrors action.
 */
package com.calnolor.app.feature.checkout.dialog

class ShowCouponErrorLambda(
    private val action: CheckoutViewModel.CheckoutViewAction
) : (CheckoutViewModel.CheckoutViewState) -> Unit {

    override fun invoke(state: CheckoutViewModel.CheckoutViewState) {
        state.discountError = true
        // Throws on a null or empty error list.
        state.discountErrorInfo = (action as CheckoutViewModel.CheckoutViewAction.DiscountErrors).errors!![0]
    }
}
