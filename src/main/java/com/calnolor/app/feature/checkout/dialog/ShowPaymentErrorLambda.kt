/*
 * Flags a payment error and keeps the first error from a PaymentErrors action.
 */
package com.calnolor.app.feature.checkout.dialog

class ShowPaymentErrorLambda(
    private val action: CheckoutViewModel.CheckoutViewAction
) : (CheckoutViewModel.CheckoutViewState) -> Unit {

    override fun invoke(state: CheckoutViewModel.CheckoutViewState) {
        state.paymentError = true
        // Throws if the list is null or empty, or if the action is another type.
        state.paymentErrorInfo = (action as CheckoutViewModel.CheckoutViewAction.PaymentErrors).errors!![0]
    }
}
