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
import k.B
import k.I.a
import k.I.b
import k.I.f_2
import k.I.o
import k.I.p
import k.I.s
import k.I.t

/**
 * Order items are addressed by order id plus a docType path segment, shared by the create, update
 * and delete calls.
 */
interface OrderService {
    @f_2("v1/availability/apartment/{apartmentId}")
    suspend fun getApartmentAvailability(
        @s("apartmentId") apartmentId: String,
        @t("checkin") checkIn: String,
        @t("checkout") checkOut: String,
    ): B<ApiResponse<ApartmentAvailabilityDataModel>>

    /**
     * Create, update and delete share one path and differ only in HTTP method.
     */
    @o("orders/{orderId}/order-items/{docType}")
    suspend fun createOrderItem(
        @s("docType") docType: String,
        @s("orderId") orderId: String,
        @a orderItem: OrderItemRequestModel
    ): B<ApiResponse<Any>>

    @p("orders/{orderId}/order-items/{docType}")
    suspend fun updateOrderItem(
        @s("docType") docType: String,
        @s("orderId") orderId: String,
        @a orderItem: OrderItemRequestModel
    ): B<ApiResponse<Any>>

    /**
     * Delete sends no body, only the two path values.
     */
    @b("orders/{orderId}/order-items/{docType}")
    suspend fun deleteOrderItem(
        @s("docType") docType: String,
        @s("orderId") orderId: String,
    ): B<ApiResponse<Any>>

    /**
     * Unlike the other order paths this one sits under booking/v1 and ends in a trailing slash.
     */
    @o("booking/v1/register-order/")
    suspend fun registerOrder(
        @a registerOrderRequest: OrderItemRequestModel
    ): B<ApiResponse<RegisterOrderDataModel>>

    @f_2("batch/orders/{orderId}/order-items/")
    suspend fun getOrderItems(
        @s("orderId") orderId: String
    ): B<ApiResponse<List<OrderItemDataModel>>>

    /**
     * The request model supplies all payment details; the path carries no order id.
     */
    @o("payments/")
    suspend fun createPaymentLink(
        @a paymentLinkRequestModel: PaymentLinkRequestModel
    ): B<ApiResponse<PaymentLinkDataModel>>

    /**
     * Takes the same request model as registerOrder and the order item calls, returning
     * InitOrderDataModel.
     */
    @o("orders/")
    suspend fun initOrder(
        @a initOrderRequest: OrderItemRequestModel
    ): B<ApiResponse<InitOrderDataModel>>

    @f_2("orders/{orderId}/club-points/")
    suspend fun getClubPoints(
        @s("orderId") orderId: String
    ): B<ApiResponse<ClubOrderPointsDataModel>>

}
