/*
 * Declares the single suspending call that turns a PaymentLinkRequestModel into a payment link,
 * wrapped in Resource.
 */
package com.calnolor.app.feature.checkout.repository

import com.calnolor.app.feature.checkout.data.model.request.PaymentLinkRequestModel
import com.calnolor.app.feature.checkout.data.model.response.PaymentLinkDataModel
import com.calnolor.app.library.base.data.Resource

interface PaymentLinkRepository {
    suspend fun createPaymentLink(request: PaymentLinkRequestModel): Resource<PaymentLinkDataModel>
}
