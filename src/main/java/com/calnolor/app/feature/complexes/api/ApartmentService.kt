/*
 * Declares one Retrofit call that fetches an apartment by id for a stay window, guest count and
 * city. The path has no leading slash, so it resolves under the base URL's path.
 */
package com.calnolor.app.feature.complexes.api

import com.calnolor.app.feature.complexes.data.model.response.ApartmentDataModel
import com.calnolor.app.library.base.data.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response

interface ApartmentService {
    @GET("v1/apartment/{id}")
    suspend fun getApartment(
        @Path("id") apartmentId: String,
        @Query("checkin") checkIn: String,
        @Query("checkout") checkOut: String,
        @Query("guests") guests: Int,
        @Query("city") city: String
    ): Response<ApiResponse<ApartmentDataModel>>
}
