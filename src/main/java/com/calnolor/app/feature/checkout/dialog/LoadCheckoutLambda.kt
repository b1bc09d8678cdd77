/*
 * Fetches checkout details for the order, seeds the view model's price and balance fields from
 * them, and dispatches CheckoutLoaded or CheckoutErrors.
 */
package com.calnolor.app.feature.checkout.dialog

import com.calnolor.app.library.base.enums.ResultStatus

class LoadCheckoutLambda(
    private val viewModel: CheckoutViewModel,
) {
    suspend operator fun invoke() {
        val resource = viewModel.checkoutDetailUseCase.getCheckout(viewModel.orderId)
        if (resource.statusCode == ResultStatus.OK) {
            val checkoutData = resource.data!!.toDomainModel()
            viewModel.discountAmount = checkoutData.discountAmount
            // totalPrice starts from discountAmount, and ApplyDiscountLambda later lowers it from
            // there.
            viewModel.totalPrice = viewModel.discountAmount
            viewModel.amountDue = checkoutData.balance
            // amountDue and userBalance both start from the same balance.
            viewModel.userBalance = checkoutData.balance
            viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.CheckoutLoaded(checkoutData))
        } else {
            viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.CheckoutErrors(resource.errors))
        }
    }
}
