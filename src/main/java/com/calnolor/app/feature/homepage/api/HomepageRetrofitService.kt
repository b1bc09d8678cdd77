/*
 * Declares the homepage's Retrofit endpoints as suspend functions, each returning the raw Response
 * that wraps an ApiResponse payload. They must be called from a coroutine. Because the return type
 * is Response, an HTTP error status does not throw, so callers must check it themselves.
 */
package com.calnolor.app.feature.homepage.api

import com.calnolor.app.feature.homepage.data.model.BannerDataModel
import com.calnolor.app.feature.homepage.data.model.CityDataModel
import com.calnolor.app.feature.homepage.data.model.DestinationDataModel
import com.calnolor.app.library.base.data.ApiResponse
import com.calnolor.app.library.base.data.model.CurrentClubPointsDataModel
import com.calnolor.app.library.base.data.model.ShowCaseDataModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HomepageRetrofitService {
    @GET("showcases/")
    suspend fun getShowcases(): Response<ApiResponse<List<ShowCaseDataModel>>>

    /**
     * Both arguments become URL query parameters, and dorm is written as true or false.
     */
    @GET("search/")
    suspend fun search(
        @Query("query") query: String,
        @Query("dorm") dorm: Boolean
    ): Response<ApiResponse<List<DestinationDataModel>>>

    @GET("banners/")
    suspend fun getBanners(): Response<ApiResponse<List<BannerDataModel>>>

    @GET("cities/")
    suspend fun getCities(): Response<ApiResponse<List<CityDataModel>>>

    /**
     * Unlike the other endpoints, this returns a single object rather than a list.
     */
    @GET("users/self/club-points/")
    suspend fun getCurrentClubPoints(): Response<ApiResponse<CurrentClubPointsDataModel>>
}
