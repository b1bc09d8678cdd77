/*
 * Asks for a payment link for the current order, sending success and fail return URLs and any
 * cached user, then dispatches success or a general error.
 */
package com.calnolor.app.feature.complexes.checkout

import com.calnolor.app.feature.complexes.data.model.request.PaymentLinkRequestModel
import com.calnolor.app.feature.complexes.domain.PaymentUserDomainModel
import com.calnolor.app.library.base.data.model.UserInfoBase
import com.calnolor.app.library.base.enums.ResultStatus
import com.squareup.moshi.Moshi

internal suspend fun RoomCheckoutViewModel.createPaymentLinkCoroutine() {
    // The cached user is JSON stored under "USER_INFO". If the key is missing, currentUserInfo is
    // null and no parsing happens.
    val currentUserInfo: UserInfoBase? = userPreferences.getString("USER_INFO")?.let {
        Moshi.Builder().build().adapter(UserInfoBase::class.java).fromJson(it)
    }
    val orderIdParam = orderId
    // Each return URL puts the order id between the payment result path and a source=android
    // query.
    val paymentLinkRequestModel = PaymentLinkRequestModel(
        orderId = orderIdParam,
        failUrl = String.format("%sapp/payment/failed/%s/?source=android", "https://www.app-host.example/", orderId),
        successUrl = String.format("%sapp/payment/success/%s/?source=android", "https://www.app-host.example/", orderId)
    )
    val result = paymentUserUseCase.createPaymentLink(paymentLinkRequestModel, currentUserInfo)
    when (result.statusCode) {
        ResultStatus.OK -> {
            // No cached user yet: store the one returned with the payment link
            if (currentUserInfo == null) {
                // On OK the data must be a PaymentUserDomainModel with a non-null user. The cast
                // and the non-null assertion throw otherwise.
                val user = (result.data!! as PaymentUserDomainModel).user!!
                userPreferences.saveUserInfo(user)
            }
            dispatch(RoomCheckoutViewModel.ViewAction.PaymentUserSuccess(result.data!! as PaymentUserDomainModel))
        }
        else -> {
            dispatch(RoomCheckoutViewModel.ViewAction.GeneralError(result.errors))
        }
    }
}
