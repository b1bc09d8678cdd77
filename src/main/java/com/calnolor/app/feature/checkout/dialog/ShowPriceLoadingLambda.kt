/*
 * Stateless singleton that only sets checkoutLoading on the given view state.
 */
package com.calnolor.app.feature.checkout.dialog

object ShowPriceLoadingLambda : (CheckoutViewModel.CheckoutViewState) -> Unit {
    override fun invoke(it: CheckoutViewModel.CheckoutViewState) {
        it.checkoutLoading = true
    }
}
