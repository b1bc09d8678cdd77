/*
 * Wraps each CheckoutApi call (fetching a checkout, applying or removing a discount code, applying
 * or removing credit) so that callers get a Resource back instead of an exception raised inside
 * the call. Every method follows the same path: it calls the service, passes the response to
 * Resource.fromResponse, and, if an Exception is caught, logs it under TAG and returns an error
 * Resource. The only state is the injected service, so the methods need no particular call order.
 */
package com.calnolor.app.feature.checkout.remote.repository

import com.calnolor.app.feature.checkout.data.model.request.DiscountCodeRequestModel
import com.calnolor.app.feature.checkout.data.model.response.CheckoutDataModel
import com.calnolor.app.feature.checkout.data.model.response.DiscountCodeDataModel
import com.calnolor.app.feature.checkout.data.model.response.UserBalanceDataModel
import com.calnolor.app.feature.checkout.repository.CheckoutRepository
import com.calnolor.app.feature.checkout.remote.CheckoutApi
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.ResultStatus
import java.net.SocketTimeoutException
import timber.log.Timber

class CheckoutRepositoryImpl(
    private val checkoutService: CheckoutApi
) : CheckoutRepository {

    /**
     * orderId goes to fetchCheckout unchanged; the result is whatever Resource.fromResponse builds
     * from that response.
     */
    override suspend fun getCheckout(orderId: String): Resource<CheckoutDataModel> {
        return try {
            val response = checkoutService.fetchCheckout(orderId)
            Resource.fromResponse(response)
        } catch (e: Exception) {
            // The try also covers Resource.fromResponse, so an exception from parsing the response
            // lands here too. Logging toString at debug level keeps the exception class and
            // message but not the stack trace.
            Timber.tag(TAG).d(e.toString())
            // Only SocketTimeoutException gets its own status. For example, a read timeout yields
            // Resource.error(SOCKET_TIMEOUT), while another exception such as a refused connection
            // falls through to unknownError.
            if (e is SocketTimeoutException) Resource.error(ResultStatus.SOCKET_TIMEOUT)
            else Resource.unknownError()
        }
    }

    override suspend fun applyDiscountCode(orderId: String, code: String): Resource<DiscountCodeDataModel> {
        return try {
            // The code goes in the request body, while orderId is passed as a separate call
            // argument.
            val requestModel = DiscountCodeRequestModel(code)
            val response = checkoutService.applyDiscountCode(orderId, requestModel)
            Resource.fromResponse(response)
        } catch (e: Exception) {
            Timber.tag(TAG).d(e.toString())
            if (e is SocketTimeoutException) Resource.error(ResultStatus.SOCKET_TIMEOUT)
            else Resource.unknownError()
        }
    }

    /**
     * Unlike applyDiscountCode, this takes a single id and no code, and sends it to the service as
     * is.
     */
    override suspend fun removeDiscountCode(
        id: String,
    ): Resource<DiscountCodeDataModel> {
        return try {
            val response = checkoutService.removeDiscountCode(id)
            Resource.fromResponse(response)
        } catch (e: Exception) {
            Timber.tag(TAG).d(e.toString())
            if (e is SocketTimeoutException) Resource.error(ResultStatus.SOCKET_TIMEOUT)
            else Resource.unknownError()
        }
    }

    /**
     * The credit calls return the user's balance model rather than the checkout model.
     */
    override suspend fun removeCredit(id: String): Resource<UserBalanceDataModel> {
        return try {
            val response = checkoutService.removeCredit(id)
            Resource.fromResponse(response)
        } catch (e: Exception) {
            Timber.tag(TAG).d(e.toString())
            if (e is SocketTimeoutException) Resource.error(ResultStatus.SOCKET_TIMEOUT)
            else Resource.unknownError()
        }
    }

    override suspend fun applyCredit(id: String): Resource<UserBalanceDataModel> {
        return try {
            val response = checkoutService.applyCredit(id)
            Resource.fromResponse(response)
        } catch (e: Exception) {
            Timber.tag(TAG).d(e.toString())
            if (e is SocketTimeoutException) Resource.error(ResultStatus.SOCKET_TIMEOUT)
            else Resource.unknownError()
        }
    }

    companion object {
        /**
         * All five methods log under this one tag.
         */
        const val TAG = "SAFE_API_CALL"
    }
}
