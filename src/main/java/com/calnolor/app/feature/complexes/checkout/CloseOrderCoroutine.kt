/*
 * Calls useUserBalanceUseCase for the current order. On OK it reloads checkout data, and on any
 * other status it dispatches the errors as UseBalanceError.
 */
package com.calnolor.app.feature.complexes.checkout

import com.calnolor.app.library.base.enums.ResultStatus

internal suspend fun RoomCheckoutViewModel.closeOrderCoroutine() {
    val result = useUserBalanceUseCase.useBalance(orderId)
    when (result.statusCode) {
        ResultStatus.OK -> {
            loadCheckoutData()
        }

        else -> {
            dispatch(RoomCheckoutViewModel.ViewAction.UseBalanceError(result.errors))
        }
    }
}
