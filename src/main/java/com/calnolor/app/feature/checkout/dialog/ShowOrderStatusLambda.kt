/*
 * Stateless singleton that only sets balanceApplied on the given view state.
 */
package com.calnolor.app.feature.checkout.dialog

object ShowOrderStatusLambda : (CheckoutViewModel.CheckoutViewState) -> Unit {
    override fun invoke(state: CheckoutViewModel.CheckoutViewState) {
        state.balanceApplied = true
    }
}
