/*
 * Flags the discount as applied and stores the ApplyDiscount action's discountCode as the state's
 * discountAmount.
 */
package com.calnolor.app.feature.checkout.dialog

class ShowDiscountAppliedLambda(
    private val action: CheckoutViewModel.CheckoutViewAction
) : (CheckoutViewModel.CheckoutViewState) -> Unit {
    override fun invoke(state: CheckoutViewModel.CheckoutViewState) {
        state.discountApplied = true
        // Any other action type throws ClassCastException here.
        state.discountAmount = (action as CheckoutViewModel.CheckoutViewAction.ApplyDiscount).discountCode
    }
}
