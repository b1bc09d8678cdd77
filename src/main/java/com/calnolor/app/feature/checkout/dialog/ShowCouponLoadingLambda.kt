/*
 * Stateless singleton that only sets discountLoading on the given view state.
 */
package com.calnolor.app.feature.checkout.dialog

object ShowCouponLoadingLambda : (CheckoutViewModel.CheckoutViewState) -> Unit {
    override fun invoke(it: CheckoutViewModel.CheckoutViewState) {
        it.discountLoading = true
    }
}
