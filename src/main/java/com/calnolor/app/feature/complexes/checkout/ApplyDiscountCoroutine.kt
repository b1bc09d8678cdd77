package com.calnolor.app.feature.complexes.checkout

import com.calnolor.app.library.base.enums.ResultStatus

internal suspend fun RoomCheckoutViewModel.applyDiscountCoroutine(discountCode: String) {
    val result = applyDiscountUseCase.applyDiscount(orderId, discountCode)
    when (result.statusCode) {
        ResultStatus.OK -> {
            // The flag is set before the result is reduced, and checkout data reloads last.
            setDiscountApplied(true)
            eventTracker.trackEvent("success")
            reduce(RoomCheckoutViewModel.ViewAction.DiscountCodeResult(true, false))
            reloadCheckoutData()
        }

        else -> {
            // On failure the applied flag is left as it was.
            eventTracker.trackEvent("fail")
            reduce(RoomCheckoutViewModel.ViewAction.DiscountCodeError(result.errors))
        }
    }
}
