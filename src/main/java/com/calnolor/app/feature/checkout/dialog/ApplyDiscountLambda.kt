/*
 * Applies a coupon to the view model's order through its discount use case. It then adjusts
 * totalPrice and userBalance on the shared view model, dispatches ApplyDiscount or DiscountErrors,
 * and tracks whether the code succeeded or failed.
 */
package com.calnolor.app.feature.checkout.dialog

import com.calnolor.app.library.base.enums.ResultStatus

class ApplyDiscountLambda(
    private val viewModel: CheckoutViewModel,
    private val couponCode: String
) {

    suspend operator fun invoke() {
        val applyPromotionResult =
            viewModel.applyDiscountCodeUseCase.applyDiscountCode(viewModel.orderId, couponCode)
        if (applyPromotionResult.statusCode == ResultStatus.OK) {
            val data = applyPromotionResult.data
            if (data != null) {
                // discountedPrice keeps the code's discount even when credit is not applicable.
                viewModel.discountedPrice = data.discountedPrice
                if (viewModel.isCreditApplicable) {
                    // The discount lowers the remaining total; whatever exceeds it is credited to the user balance
                    if (viewModel.totalPrice == 0) {
                        viewModel.userBalance += data.discountedPrice
                    } else {
                        if (viewModel.userBalance == 0) {
                            // Example with userBalance 0: a totalPrice of 100 and a discount of
                            // 150 give userBalance 50 and totalPrice 0, while a discount of 60
                            // leaves totalPrice at 40.
                            if (viewModel.totalPrice >= data.discountedPrice) {
                                viewModel.totalPrice -= data.discountedPrice
                            } else {
                                viewModel.userBalance += data.discountedPrice - viewModel.totalPrice
                                viewModel.totalPrice = 0
                            }
                        }
                    }
                } else {
                    // Without credit, the server's totalPrice replaces the local one outright.
                    viewModel.totalPrice = data.totalPrice
                }
                viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.ApplyDiscount(data))
            }
            // Success is tracked for any OK status, even when data is null and nothing is
            // dispatched.
            viewModel.eventTracker.trackDiscountCode("success")
        } else {
            viewModel.dispatch(CheckoutViewModel.CheckoutViewAction.DiscountErrors(applyPromotionResult.errors))
            viewModel.eventTracker.trackDiscountCode("fail")
        }
    }
}
