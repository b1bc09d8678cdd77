/*
 * Declares the Retrofit endpoints for the order side of the profile feature. Each call suspends
 * and returns the raw Response, so HTTP error codes reach the caller as values to check before
 * reading the ApiResponse body, while transport failures are thrown.
 */
package com.calnolor.app.feature.profile.api

import com.calnolor.app.feature.profile.data.model.request.ReqDismissOrderDataModel
import com.calnolor.app.feature.profile.data.model.response.ApartmentAvailabilityDataModel
import com.calnolor.app.feature.profile.data.model.response.DismissOrderDataModel
import com.calnolor.app.feature.profile.data.model.response.OrderDataModel
import com.calnolor.app.library.base.data.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    /**
     * The status string is put into the path as given, so the caller chooses which order list
     * comes back, and page picks one slice of it.
     */
    @GET("booking/v1/orders-list/{status}")
    suspend fun getOrdersByStatus(
        @Path("status") status: String,
        @Query("page") page: Int
    ): Response<ApiResponse<List<OrderDataModel>>>

    @PUT("booking/v1/dismiss-order/")
    suspend fun dismissOrder(
        @Body requestModel: ReqDismissOrderDataModel,
    ): Response<ApiResponse<DismissOrderDataModel>>


    /**
     * Check-in and check-out travel as plain query strings, so their format is set entirely by the
     * caller.
     */
    @GET("v1/availability/apartment/{apartmentId}")
    suspend fun getApartmentAvailability(
        @Path("apartmentId") apartmentId: String,
        @Query("checkin") checkIn: String,
        @Query("checkout") checkOut: String
    ): Response<ApiResponse<ApartmentAvailabilityDataModel>>
}
