/*
 * Hands a payment link request unchanged to PaymentLinkRepository and returns the Resource it
 * yields, adding no logic of its own.
 */
package com.calnolor.app.feature.checkout.usecase

import com.calnolor.app.feature.checkout.data.model.request.PaymentLinkRequestModel
import com.calnolor.app.feature.checkout.repository.PaymentLinkRepository

class CreatePaymentLinkUseCase(
    private val repository: PaymentLinkRepository
) {
    suspend fun createPaymentLink(paymentLinkRequestModel: PaymentLinkRequestModel) =
        repository.createPaymentLink(request = paymentLinkRequestModel)
}
