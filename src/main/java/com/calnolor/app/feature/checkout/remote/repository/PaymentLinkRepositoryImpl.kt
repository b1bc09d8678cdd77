/*
 * Turns a payment-link creation call on PaymentApi into a Resource. It builds the result from the
 * response through Resource.fromResponse and logs any exception under TAG before mapping it to an
 * error Resource.
 */
package com.calnolor.app.feature.checkout.remote.repository

import com.calnolor.app.feature.checkout.data.model.request.PaymentLinkRequestModel
import com.calnolor.app.feature.checkout.data.model.response.PaymentLinkDataModel
import com.calnolor.app.feature.checkout.repository.PaymentLinkRepository
import com.calnolor.app.feature.checkout.remote.PaymentApi
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.ResultStatus
import java.net.SocketTimeoutException
import timber.log.Timber

class PaymentLinkRepositoryImpl(
    private val paymentLinkService: PaymentApi
) : PaymentLinkRepository {

    /**
     * The caller builds the whole request model, and it is passed through without checks or
     * changes.
     */
    override suspend fun createPaymentLink(paymentLinkRequestModel: PaymentLinkRequestModel): Resource<PaymentLinkDataModel> {
        return try {
            val response = paymentLinkService.createPaymentLink(paymentLinkRequestModel)
            Resource.fromResponse(response)
        } catch (e: Exception) {
            Timber.tag(TAG).d(e.toString())
            // Timeouts map to SOCKET_TIMEOUT and all other exceptions to Resource.unknownError(), the
            // same as in CheckoutRepositoryImpl.
            if (e is SocketTimeoutException) Resource.error(ResultStatus.SOCKET_TIMEOUT)
            else Resource.unknownError()
        }
    }

    companion object {
        /**
         * This tag has the same value as the checkout repository's, so log lines from both
         * repositories can be filtered together under one tag.
         */
        const val TAG = "SAFE_API_CALL"
    }
}
