/*
 * Exposes profile operations to the rest of the app by forwarding them to UserApi: reading and
 * updating the user, order details, gift credits, transactions, credit charge links and
 * verification codes. Each public method builds its request, calls one service method inside
 * callRequest and returns the result as a Resource, so failures come back as values instead of
 * thrown exceptions. The class keeps no state beyond the injected service, so its methods need no
 * call order.
 */
package com.calnolor.app.feature.profile.data.repository

import com.calnolor.app.feature.profile.data.model.request.CreditChargeLinkRequestModel
import com.calnolor.app.feature.profile.data.model.request.UpdateUserInfoRequestModel
import com.calnolor.app.feature.profile.data.model.response.CreditChargeLinkDataModel
import com.calnolor.app.feature.profile.data.model.response.GiftCreditModel
import com.calnolor.app.feature.profile.data.model.response.OrderDetailModel
import com.calnolor.app.feature.profile.data.model.response.TransactionDataModel
import com.calnolor.app.feature.profile.data.model.response.UserDataModel
import com.calnolor.app.feature.profile.api.UserApi
import com.calnolor.app.feature.profile.di.ProfileRepositoryContract
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.data.model.request.SendVerificationCodeRequestModel
import com.calnolor.app.library.base.data.model.response.VerificationCodeDataModel
import com.calnolor.app.library.base.enums.ResultStatus
import java.net.SocketTimeoutException
import timber.log.Timber
import retrofit2.Response

class ProfileRepositoryImpl(
    private val profileRetrofitService: UserApi,
) : ProfileRepositoryContract.ProfileRepository {
    override suspend fun getUser(): Resource<UserDataModel> {
        return callRequest {
            profileRetrofitService.getUser()
        }
    }

    override suspend fun sendVerificationCode(phone: String): Resource<VerificationCodeDataModel> {
        return callRequest {
            // Only the phone number goes into the request body, and it is sent through the
            // service's resetPassword call.
            profileRetrofitService.resetPassword(
                model = SendVerificationCodeRequestModel(
                    phone,
                )
            )
        }
    }

    override suspend fun getOrderDetail(orderId: String): Resource<OrderDetailModel> {
        return callRequest { profileRetrofitService.getOrderDetail(orderId = orderId) }
    }

    override suspend fun getGiftCredits(page: Int): Resource<List<GiftCreditModel>> {
        // isVip is always passed as true, so callers choose only the page.
        return callRequest { profileRetrofitService.getGiftTransactions(page = page, isVip = true) }
    }

    override suspend fun createCreditChargeLink(
        model: CreditChargeLinkRequestModel
    ): Resource<CreditChargeLinkDataModel> {
        return callRequest {
            profileRetrofitService.requestCreditCharge(
                requestModel = model
            )
        }
    }

    override suspend fun updateUserInfo(
        model: UpdateUserInfoRequestModel
    ): Resource<UserDataModel> {
        return callRequest {
            profileRetrofitService.updateUser(
                requestModel = model
            )
        }
    }

    override suspend fun getTransactions(page: Int): Resource<List<TransactionDataModel>> {
        return callRequest { profileRetrofitService.getTransactions(page = page) }
    }

    // Runs a service call; any exception is logged and mapped to an error resource
    private inline fun <T> callRequest(request: () -> Response<T>): Resource<T> {
        // Because callRequest is inline, the lambda body is compiled into the calling suspend
        // function, which lets the lambda call suspend functions.
        return try {
            // Resource.fromResponse decides success or error from the returned Response; only
            // exceptions thrown by the call reach the catch.
            Resource.fromResponse(request())
        } catch (e: Exception) {
            // Only the exception's toString is logged, at debug level under a fixed tag, without
            // the stack trace.
            Timber.tag("SAFE_API_CALL").d(e.toString())
            // A timeout gets its own SOCKET_TIMEOUT status so callers can tell it apart, while
            // every other exception becomes the same generic error.
            if (e is SocketTimeoutException) Resource.error(ResultStatus.SOCKET_TIMEOUT) else Resource.genericError()
        }
    }
}
