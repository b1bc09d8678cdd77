/*
 * Stateless singleton that only sets balanceLoading on the given view state.
 */
package com.calnolor.app.feature.checkout.dialog

object ShowCouponResetLambda : (CheckoutViewModel.CheckoutViewState) -> Unit {
    override fun invoke(it: CheckoutViewModel.CheckoutViewState) {
        it.balanceLoading = true
    }
}
