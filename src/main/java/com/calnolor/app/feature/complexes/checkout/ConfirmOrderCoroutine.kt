/*
 * Calls removeDiscountUseCase for the current order. On OK it clears isDiscountApplied, reports
 * the result with the flags reversed from a successful apply, and reloads checkout data. Any other
 * status dispatches the errors.
 */
package com.calnolor.app.feature.complexes.checkout

import com.calnolor.app.library.base.enums.ResultStatus

internal suspend fun RoomCheckoutViewModel.confirmOrderCoroutine() {
    val result = removeDiscountUseCase.applyDiscount(orderId)
    when (result.statusCode) {
        ResultStatus.OK -> {
            isDiscountApplied = false
            dispatch(RoomCheckoutViewModel.ViewAction.DiscountCodeResult(false, true))
            loadCheckoutData()
        }

        else -> {
            dispatch(RoomCheckoutViewModel.ViewAction.DiscountCodeError(result.errors))
        }
    }
}
