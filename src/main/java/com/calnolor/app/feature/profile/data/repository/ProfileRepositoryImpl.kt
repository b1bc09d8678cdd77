/*
 * Turns profile and order network calls into Resource results. Order-list, availability and
 * dismiss requests go through OrderApi, while user, verification-code, order-detail, credit and
 * transaction requests go through UserApi. Each method awaits the Retrofit Response and hands it
 * to Resource.fromResponse. If the call throws an Exception, the method logs it under the
 * SAFE_API_CALL tag and returns a SOCKET_TIMEOUT error for socket timeouts, or an unknown error
 * otherwise. The two injected services are the only state, so the calls are independent and may
 * run in any order.
 */
package com.calnolor.app.feature.profile.data.repository

import com.calnolor.app.feature.profile.data.model.request.ReqDismissOrderDataModel
import com.calnolor.app.feature.profile.data.model.response.ApartmentAvailabilityDataModel
import com.calnolor.app.feature.profile.data.model.response.DismissOrderDataModel
import com.calnolor.app.feature.profile.data.model.response.OrderDataModel
import com.calnolor.app.feature.profile.data.model.response.OrderStateGroup
import com.calnolor.app.feature.profile.api.OrderApi
import com.calnolor.app.feature.profile.api.UserApi
import com.calnolor.app.feature.profile.data.model.request.CreditChargeLinkRequestModel
import com.calnolor.app.feature.profile.data.model.request.UpdateUserInfoRequestModel
import com.calnolor.app.feature.profile.data.model.response.CreditChargeLinkDataModel
import com.calnolor.app.feature.profile.data.model.response.GiftCreditModel
import com.calnolor.app.feature.profile.data.model.response.OrderDetailModel
import com.calnolor.app.feature.profile.data.model.response.TransactionDataModel
import com.calnolor.app.feature.profile.data.model.response.UserDataModel
import com.calnolor.app.feature.profile.di.repository.OrdersRepository
import com.calnolor.app.feature.profile.di.repository.ProfileRepository
import com.calnolor.app.library.base.data.model.request.SendVerificationCodeRequestModel
import com.calnolor.app.library.base.data.model.response.VerificationCodeDataModel
import com.calnolor.app.library.base.data.ApiResponse
import retrofit2.Response
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.ResultStatus
import java.net.SocketTimeoutException
import timber.log.Timber

/**
 * Wraps every OrderApi and UserApi call so failures come back as a Resource instead of throwing;
 * callers never see the exception itself.
 */
class ProfileRepositoryImpl(
    private val service: OrderApi,
    private val profileRetrofitService: UserApi,
) : OrdersRepository, ProfileRepository {
    /**
     * Passes the three strings to the service unchanged and in the same order;
     * Resource.fromResponse converts the returned Response.
     */
    override suspend fun fetchApartmentAvailability(
        viewPort: String,
        targetViewPort: String,
        userId: String
    ): Resource<ApartmentAvailabilityDataModel> {
        return try {
            Resource.fromResponse(
                service.getApartmentAvailability(
                    viewPort,
                    targetViewPort,
                    userId
                )
            )
        } catch (e: Exception) {
            Timber.tag("SAFE_API_CALL").d(e.toString())

            // Only SocketTimeoutException gets its own status; every other exception type
            // collapses into unknownError, so the caller cannot tell those failures apart.
            return if (e is SocketTimeoutException) {
                Resource.error(ResultStatus.SOCKET_TIMEOUT)
            } else {
                Resource.unknownError()
            }
        }
    }

    override suspend fun getOrders(
        stateGroup: OrderStateGroup,
        page: Int
    ): Resource<List<OrderDataModel>> {
        return try {
            // The enum's value field, not the enum itself, is sent as the status filter, together
            // with the page number unchanged.
            Resource.fromResponse(service.getOrdersByStatus(stateGroup.value, page))
        } catch (e: Exception) {
            Timber.tag("SAFE_API_CALL").d(e.toString())

            return if (e is SocketTimeoutException) {
                Resource.error(ResultStatus.SOCKET_TIMEOUT)
            } else {
                Resource.unknownError()
            }
        }
    }

    override suspend fun dismissOrder(
        orderId: String
    ): Resource<DismissOrderDataModel> {
        return try {
            // The request body is built inside the try, so a failure while constructing it also
            // comes back as an error Resource instead of being thrown.
            val reqDismissOrder = ReqDismissOrderDataModel(orderId)
            Resource.fromResponse(service.dismissOrder(reqDismissOrder))
        } catch (e: Exception) {
            Timber.tag("SAFE_API_CALL").d(e.toString())

            return if (e is SocketTimeoutException) {
                Resource.error(ResultStatus.SOCKET_TIMEOUT)
            } else {
                Resource.unknownError()
            }
        }
    }

    /**
     * From here on, the same try/catch mapping used above is shared through callRequest.
     */
    override suspend fun getUser(): Resource<UserDataModel> {
        return callRequest {
            profileRetrofitService.getUser()
        }
    }

    override suspend fun sendVerificationCode(phone: String): Resource<VerificationCodeDataModel> {
        return callRequest {
            // The phone number is wrapped in a SendVerificationCodeRequestModel and sent through
            // the service's resetPassword call.
            profileRetrofitService.resetPassword(
                forgotPasswordDataModel = SendVerificationCodeRequestModel(
                    phone,
                )
            )
        }
    }

    override suspend fun getOrderDetail(orderId: String): Resource<OrderDetailModel> {
        return callRequest { profileRetrofitService.getOrderDetail(orderId = orderId) }
    }

    override suspend fun getGiftCredits(page: Int): Resource<List<GiftCreditModel>> {
        // isGift is always sent as true, so this repository only ever requests the gift
        // transaction list.
        return callRequest { profileRetrofitService.getGiftTransactions(page = page, isGift = true) }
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

    /**
     * Unlike getGiftCredits, no isGift flag is passed here.
     */
    override suspend fun getTransactions(page: Int): Resource<List<TransactionDataModel>> {
        return callRequest { profileRetrofitService.getTransactions(page = page) }
    }

    // Runs a service call; any exception is logged and mapped to an error resource
    private inline fun <T> callRequest(request: () -> Response<ApiResponse<T>>): Resource<T> {
        // Because callRequest is inline, the lambda body is copied into each calling suspend
        // function, which lets it invoke the suspend service methods even though its own parameter
        // type is not suspend.
        return try {
            Resource.fromResponse(request())
        } catch (e: Exception) {
            Timber.tag("SAFE_API_CALL").d(e.toString())
            // This is the same mapping as the first three methods: a read that times out yields
            // Resource.error(SOCKET_TIMEOUT), while an IOException of any other kind yields
            // Resource.unknownError().
            if (e is SocketTimeoutException) Resource.error(ResultStatus.SOCKET_TIMEOUT) else Resource.unknownError()
        }
    }
}
