/*
 * Retrofit endpoints for the intro flow: a POST that validates tokens and a GET that fetches
 * Android configs.
 */
package com.calnolor.app.feature.intro.network

import com.calnolor.app.feature.intro.data.model.request.TokenInfoRequestModel
import com.calnolor.app.feature.intro.data.model.response.ConfigDataModel
import com.calnolor.app.feature.intro.data.model.response.TokenInfoDataModel
import com.calnolor.app.library.base.data.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface IntroApiService {

    /**
     * Returning Response keeps the HTTP status and error body available instead of throwing on
     * non-2xx codes.
     */
    @POST("tokens/validate")
    suspend fun validateTokens(
        @Body
        request: TokenInfoRequestModel
    ): Response<ApiResponse<TokenInfoDataModel>>

    @GET("android/configs")
    suspend fun fetchConfigs(
    ): Response<ApiResponse<ConfigDataModel>>

}
