/*
 * Stateless singleton that only sets paymentLoading on the given view state.
 */
package com.calnolor.app.feature.checkout.dialog

object ShowPaymentLoadingLambda : (CheckoutViewModel.CheckoutViewState) -> Unit {
    override fun invoke(it: CheckoutViewModel.CheckoutViewState) {
        it.paymentLoading = true
    }
}
