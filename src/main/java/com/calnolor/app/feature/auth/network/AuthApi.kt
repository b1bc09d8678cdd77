/*
 * Declares the Retrofit endpoints for the authentication flow: reading and updating the current
 * user, starting verification, requesting a password reset and exchanging credentials for a token.
 * Every call is a suspend function returning Response, so non-success HTTP statuses reach the
 * caller as data rather than as exceptions.
 */
package com.calnolor.app.feature.auth.network

import com.calnolor.app.feature.auth.data.model.request.SetUserInfoRequestModel
import com.calnolor.app.feature.auth.data.model.request.UserValidationRequestModel
import com.calnolor.app.feature.auth.data.model.response.AuthenticateUserDataModel
import com.calnolor.app.feature.auth.data.model.response.UserDataModel
import com.calnolor.app.feature.auth.data.model.response.UserValidationDataModel
import com.calnolor.app.library.base.data.ApiResponse
import com.calnolor.app.library.base.data.model.request.SendVerificationCodeRequestModel
import com.calnolor.app.library.base.data.model.response.VerificationCodeDataModel

import retrofit2.http.PATCH
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthApi {
    /**
     * Paths are resolved against the Retrofit base URL, and their trailing slashes are sent as
     * written.
     */
    @PATCH("users/self/essentials/")
    suspend fun updateUserEssentials(@Body registerUserRequestModel: SetUserInfoRequestModel): Response<ApiResponse<Any>>

    @GET("users/self")
    suspend fun getCurrentUser(): Response<ApiResponse<UserDataModel>>

    @POST("users/self/verification-flow/")
    suspend fun startVerificationFlow(
        @Body userValidationRequestModel: UserValidationRequestModel,
    ): Response<ApiResponse<UserValidationDataModel>>

    @POST("users/self/reset-password/")
    suspend fun requestPasswordReset(
        @Body forgotPasswordDataModel: SendVerificationCodeRequestModel,
    ): Response<ApiResponse<VerificationCodeDataModel>>

    /**
     * Sent as a form-encoded body; the phone argument goes out under the username key, and
     * Retrofit omits the ott field when verificationCode is null.
     */
    @FormUrlEncoded
    @POST("oauth/token/")
    suspend fun authenticateUser(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("username") phone: String,
        @Field("password") password: String,
        @Field("ott") verificationCode: String?,
        @Field("grant_type") grantType: String,
    ): Response<ApiResponse<AuthenticateUserDataModel>>
}
