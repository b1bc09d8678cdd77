/*
 * Declares the Retrofit endpoints for the signed-in user's own account, reached through the
 * users/self routes, plus an order-detail lookup under a batch route. Every method suspends and
 * returns the raw Response around ApiResponse, so HTTP error codes arrive as data while transport
 * failures are thrown. Paged money history comes from one transactions route whose item type
 * depends on the is_gift flag.
 */
package com.calnolor.app.feature.profile.api

import com.calnolor.app.feature.profile.data.model.request.CreditChargeLinkRequestModel
import com.calnolor.app.feature.profile.data.model.request.UpdateUserInfoRequestModel
import com.calnolor.app.feature.profile.data.model.response.CreditChargeLinkDataModel
import com.calnolor.app.feature.profile.data.model.response.GiftCreditModel
import com.calnolor.app.feature.profile.data.model.response.OrderDetailModel
import com.calnolor.app.feature.profile.data.model.response.TransactionDataModel
import com.calnolor.app.feature.profile.data.model.response.UserDataModel
import com.calnolor.app.library.base.data.ApiResponse
import com.calnolor.app.library.base.data.model.request.SendVerificationCodeRequestModel
import com.calnolor.app.library.base.data.model.response.VerificationCodeDataModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    @GET("users/self")
    suspend fun getUser(
    ): Response<ApiResponse<UserDataModel>>

    @PATCH("users/self/")
    suspend fun updateUser(
        @Body requestModel: UpdateUserInfoRequestModel,
    ): Response<ApiResponse<UserDataModel>>

    /**
     * The body is a verification-code request, and the reply carries verification-code data rather
     * than a user.
     */
    @POST("users/self/reset-password/")
    suspend fun resetPassword(
        @Body forgotPasswordDataModel: SendVerificationCodeRequestModel,
    ): Response<ApiResponse<VerificationCodeDataModel>>

    @GET("users/self/transactions/")
    suspend fun getTransactions(
        @Query("page") page: Int,
    ): Response<ApiResponse<List<TransactionDataModel>>>

    /**
     * Same route as getTransactions: the is_gift query changes which records are returned, and
     * they are parsed as GiftCreditModel, so the flag and the model type must agree.
     */
    @GET("users/self/transactions/")
    suspend fun getGiftTransactions(
        @Query("page") page: Int,
        @Query("is_gift") isGift: Boolean,
    ): Response<ApiResponse<List<GiftCreditModel>>>

    @POST("users/self/credit-charge/")
    suspend fun requestCreditCharge(
        @Body requestModel: CreditChargeLinkRequestModel,
    ): Response<ApiResponse<CreditChargeLinkDataModel>>

    /**
     * Unlike the other routes here, this one sits outside users/self; the order id is URL-encoded
     * into the path.
     */
    @GET("batch/orders/{orderId}")
    suspend fun getOrderDetail(
        @Path("orderId") orderId: String
    ): Response<ApiResponse<OrderDetailModel>>
}
