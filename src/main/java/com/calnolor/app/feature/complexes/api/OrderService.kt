/*
 * Declares the Retrofit endpoints for the booking flow: apartment availability, creating, updating
 * and deleting an order item of a given docType, registering and initialising orders, listing an
 * order's items, creating a payment link and reading an order's club points. Each call suspends
 * and returns the raw Response, leaving status handling to the caller. Most order calls address an
 * existing order through its orderId path segment.
 */
package com.calnolor.app.feature.complexes.api

import com.calnolor.app.feature.complexes.data.model.request.OrderItemRequestModel
import com.calnolor.app.feature.complexes.data.model.request.PaymentLinkRequestModel
import com.calnolor.app.feature.complexes.data.model.response.ApartmentAvailabilityDataModel
import com.calnolor.app.feature.complexes.data.model.response.ClubOrderPointsDataModel
import com.calnolor.app.feature.complexes.data.model.response.InitOrderDataModel
import com.calnolor.app.feature.complexes.data.model.response.OrderItemDataModel
import com.calnolor.app.feature.complexes.data.model.response.PaymentLinkDataModel
import com.calnolor.app.feature.complexes.data.model.response.RegisterOrderDataModel
import com.calnolor.app.library.base.data.ApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.DELETE
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Body
import retrofit2.Response

interface OrderService {
    /**
     * Unlike the order calls, this path carries a v1 prefix and sits under the base URL's path.
     */
    @GET("v1/availability/apartment/{apartmentId}")
    suspend fun getApartmentAvailability(
        @Path("apartmentId") apartmentId: String,
        @Query("checkin") checkIn: String,
        @Query("checkout") checkOut: String,
    ): Response<ApiResponse<ApartmentAvailabilityDataModel>>

    /**
     * Retrofit fills path placeholders by name, so docType, although it is declared first, still
     * fills the last segment. The ApiResponse<Any> result gives callers no typed payload.
     */
    @POST("orders/{orderId}/order-items/{docType}")
    suspend fun createOrderItem(
        @Path("docType") docType: String,
        @Path("orderId") orderId: String,
        @Body orderItem: OrderItemRequestModel
    ): Response<ApiResponse<Any>>

    /**
     * This call shares its URL and body with createOrderItem and differs only in the PUT verb.
     */
    @PUT("orders/{orderId}/order-items/{docType}")
    suspend fun updateOrderItem(
        @Path("docType") docType: String,
        @Path("orderId") orderId: String,
        @Body orderItem: OrderItemRequestModel
    ): Response<ApiResponse<Any>>

    /**
     * DELETE on the same URL sends no body, so the order id and docType alone identify the item.
     */
    @DELETE("orders/{orderId}/order-items/{docType}")
    suspend fun deleteOrderItem(
        @Path("docType") docType: String,
        @Path("orderId") orderId: String,
    ): Response<ApiResponse<Any>>

    /**
     * registerOrder, initOrder and the item calls all take an OrderItemRequestModel body.
     */
    @POST("booking/v1/register-order/")
    suspend fun registerOrder(
        @Body registerOrderRequest: OrderItemRequestModel
    ): Response<ApiResponse<RegisterOrderDataModel>>

    @GET("batch/orders/{orderId}/order-items/")
    suspend fun getOrderItems(
        @Path("orderId") orderId: String
    ): Response<ApiResponse<List<OrderItemDataModel>>>

    @POST("payments/")
    suspend fun createPaymentLink(
        @Body paymentLinkRequestModel: PaymentLinkRequestModel
    ): Response<ApiResponse<PaymentLinkDataModel>>

    @POST("orders/")
    suspend fun initOrder(
        @Body initOrderRequest: OrderItemRequestModel
    ): Response<ApiResponse<InitOrderDataModel>>

    @GET("orders/{orderId}/club-points/")
    suspend fun getClubPoints(
        @Path("orderId") orderId: String
    ): Response<ApiResponse<ClubOrderPointsDataModel>>

}
