/*
 * Flags payment success and stores the link field of the PaymentLinkReceived action's paymentLink.
 */
package com.calnolor.app.feature.checkout.dialog

class ShowPaymentLinkLambda(
    private val action: CheckoutViewModel.CheckoutViewAction
) : (CheckoutViewModel.CheckoutViewState) -> Unit {

    override fun invoke(state: CheckoutViewModel.CheckoutViewState) {
        state.paymentSuccess = true
        // Any other action type makes this cast throw.
        state.paymentLink = (action as CheckoutViewModel.CheckoutViewAction.PaymentLinkReceived).paymentLink.link
    }
}
