/*
 * Requests a payment link for the view model's order, then dispatches PaymentLinkReceived with the
 * data or PaymentErrors with the result's errors.
 */
package com.calnolor.app.feature.checkout.dialog

import com.calnolor.app.feature.checkout.data.model.request.PaymentLinkRequestModel
import com.calnolor.app.library.base.enums.ResultStatus

class CreatePaymentLinkLambda(
    private val viewModel: CheckoutViewModel,
) {

    suspend operator fun invoke() {
        // The arguments are the order id, then the failure return URL, then the success URL. Each
        // URL is the base host plus app/payment/<outcome>/<orderId>/ with a source=android query.
        val paymentLinkRequest =
            PaymentLinkRequestModel(
                viewModel.orderId,
                String.format("%sapp/payment/failed/%s/?source=android","https://www.shop-app.example/", viewModel.orderId),
                String.format("%sapp/payment/success/%s/?source=android","https://www.shop-app.example/", viewModel.orderId)
            )
        val paymentResult =
            viewModel.initPaymentUseCase.createPaymentLink(paymentLinkRequest)
        if (paymentResult.statusCode == ResultStatus.OK) {
            // The data!! call throws if an OK result carries no data.
            viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.PaymentLinkReceived(paymentResult.data!!))
        } else {
            viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.PaymentErrors(paymentResult.errors))
        }
    }
}
