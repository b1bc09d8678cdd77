/*
 * Applies a discount code to the current order. On OK it sets isDiscountApplied, tracks success,
 * reports the result and then reloads checkout data. On any other status it tracks the failure and
 * dispatches the returned errors.
 */
package com.calnolor.app.feature.complexes.checkout

import com.calnolor.app.library.base.enums.ResultStatus

internal suspend fun RoomCheckoutViewModel.applyDiscountCoroutine(discountCode: String) {
    val result = applyDiscountUseCase.applyDiscount(orderId, discountCode)
    when (result.statusCode) {
        ResultStatus.OK -> {
            isDiscountApplied = true
            eventTracker.trackDiscountCode("success")
            dispatch(RoomCheckoutViewModel.ViewAction.DiscountCodeResult(true, false))
            loadCheckoutData()
        }

        else -> {
            eventTracker.trackDiscountCode("fail")
            dispatch(RoomCheckoutViewModel.ViewAction.DiscountCodeError(result.errors))
        }
    }
}
