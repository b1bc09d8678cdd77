/*
 * Flags the discount as removed and stores the RemoveDiscount action's discountCode in
 * discountAmount.
 */
package com.calnolor.app.feature.checkout.dialog

class ShowPriceUpdateLambda(
    private val action: CheckoutViewModel.CheckoutViewAction
) : (CheckoutViewModel.CheckoutViewState) -> Unit {
    override fun invoke(state: CheckoutViewModel.CheckoutViewState) {
        state.discountRemoved = true
        // The cast throws for any action other than RemoveDiscount.
        state.discountAmount = (action as CheckoutViewModel.CheckoutViewAction.RemoveDiscount).discountCode
    }
}
