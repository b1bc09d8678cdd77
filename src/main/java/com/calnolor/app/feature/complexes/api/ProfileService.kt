/*
 * Declares a Retrofit call that fetches the current user from users/self. HTTP errors come back
 * inside Response instead of being thrown.
 */
package com.calnolor.app.feature.complexes.api

import com.calnolor.app.feature.complexes.data.model.request.UserDataModel
import com.calnolor.app.library.base.data.ApiResponse
import retrofit2.http.GET
import retrofit2.Response

interface ProfileService {

    @GET("users/self")
    suspend fun getUser(): Response<ApiResponse<UserDataModel>>

}
