/*
 * Forwards order and availability requests to OrderService, running each call inside safeApiCall
 * so that every method returns its outcome as a Resource. Methods whose orderId is a DiscountType
 * pass only that enum's type value to the service. initOrder and registerOrder first build an
 * OrderItemRequestModel from their arguments, while the other methods pass their arguments
 * straight through. The injected service is the only state, so the methods can be called in any
 * order.
 */
package com.calnolor.app.feature.complexes.datasource

import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.api.OrderService
import com.calnolor.app.feature.complexes.data.model.request.OrderItemRequestModel
import com.calnolor.app.feature.complexes.data.model.request.PaymentLinkRequestModel
import com.calnolor.app.feature.complexes.data.model.response.ApartmentAvailabilityDataModel
import com.calnolor.app.feature.complexes.data.model.response.ClubOrderPointsDataModel
import com.calnolor.app.feature.complexes.data.model.response.InitOrderDataModel
import com.calnolor.app.feature.complexes.data.model.response.OrderItemDataModel
import com.calnolor.app.feature.complexes.data.model.response.PaymentLinkDataModel
import com.calnolor.app.feature.complexes.data.model.response.RegisterOrderDataModel
import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.DiscountType

class OrdersRepositoryImpl(private val ordersService: OrderService) : OrderRepository {

    override suspend fun getApartmentAvailability(
        complexId: String,
        apartmentId: String,
        date: String
    ): Resource<ApartmentAvailabilityDataModel> = safeApiCall {
        // The three identifiers are passed on unchanged and in the same order, with date kept as
        // the string the caller supplied.
        ordersService.getApartmentAvailability(complexId, apartmentId, date)
    }

    override suspend fun addOrderItem(
        orderId: DiscountType,
        complexId: String
    ): Resource<Any> = safeApiCall {
        // Only the type value of the DiscountType reaches the service, not the enum itself.
        ordersService.deleteOrderItem(orderId.type, complexId)
    }

    override suspend fun updateOrderItem(
        orderId: DiscountType,
        complexId: String,
        model : OrderItemRequestModel
    ): Resource<Any> = safeApiCall {
        ordersService.createOrderItem(orderId.type, complexId, model)
    }

    /**
     * The complex identifier is the only input, and the response type is ClubOrderPointsDataModel.
     */
    override suspend fun getClubOrderPoints(complexId: String): Resource<ClubOrderPointsDataModel> =
        safeApiCall {
            ordersService.getClubPoints(complexId)
        }

    override suspend fun initOrder(
        searchRequest: SearchRequest,
        discountType: DiscountType,
        apartmentSlug: String,
        complexSlug: String?
    ): Resource<InitOrderDataModel> = safeApiCall {
        ordersService.initOrder(
            OrderItemRequestModel(
                searchRequest.checkIn!!.toGrgString(),
                searchRequest.checkOut!!.toGrgString(),
                apartmentSlug,
                complexSlug,
                guest = searchRequest.guests
            )
        )
    }

    override suspend fun removeOrderItem(
        orderId: DiscountType,
        complexId: String,
        model : OrderItemRequestModel
    ): Resource<Any> = safeApiCall {
        ordersService.updateOrderItem(orderId.type, complexId, model)
    }

    override suspend fun createPaymentLink(model: PaymentLinkRequestModel): Resource<PaymentLinkDataModel> = safeApiCall {
        // The request model is handed to the service without changes.
        ordersService.createPaymentLink(model)
    }

    override suspend fun getOrderItems(orderId: String): Resource<List<OrderItemDataModel>> = safeApiCall {
        ordersService.getOrderItems(orderId)
    }

    override suspend fun registerOrder(cartId: String, customerPhone: String, guestsCount: Int, roomNights: Int): Resource<RegisterOrderDataModel> =
        safeApiCall {
            ordersService.registerOrder(OrderItemRequestModel(
                cartId,
                customerPhone,
                roomNights.toString(),
                guest = guestsCount
            ))
        }
}
