/*
 * Flags a balance error and keeps only the first error of a BalanceErrors action.
 */
package com.calnolor.app.feature.checkout.dialog

class ShowFirstErrorLambda(
    private val action: CheckoutViewModel.CheckoutViewAction
) : (CheckoutViewModel.CheckoutViewState) -> Unit {

    override fun invoke(state: CheckoutViewModel.CheckoutViewState) {
        state.balanceError = true
        // A null or empty error list, or another action type, throws.
        state.balanceErrorInfo = (action as CheckoutViewModel.CheckoutViewAction.BalanceErrors).errors!![0]
    }
}
