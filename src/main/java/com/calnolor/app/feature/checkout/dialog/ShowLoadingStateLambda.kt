/*
 * Stateless singleton that only sets balanceRemoved on the given view state.
 */
package com.calnolor.app.feature.checkout.dialog

object ShowLoadingStateLambda : (CheckoutViewModel.CheckoutViewState) -> Unit {
    override fun invoke(it: CheckoutViewModel.CheckoutViewState) {
        it.balanceRemoved = true
    }
}
