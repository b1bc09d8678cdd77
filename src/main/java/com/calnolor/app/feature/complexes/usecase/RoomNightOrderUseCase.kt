package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.feature.complexes.data.model.request.OrderItemRequestModel
import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.library.base.enums.DiscountType

/**
 * Wraps OrderRepository so the checkout view model depends on one narrow call; every call is keyed
 * by DiscountType.ROOM_NIGHT.
 */
class RoomNightOrderUseCase(
    private val ordersRepository: OrderRepository
) {
    /**
     * The String counts go to the request unconverted, and roomsCount goes in as its quantity.
     */
    suspend fun placeRoomNightOrder(
        orderId: String,
        date: String,
        adults: String,
        children: String,
        roomsCount: Int
    ) = ordersRepository.removeOrderItem(
        DiscountType.ROOM_NIGHT, orderId,
        OrderItemRequestModel(
            date = date, adults = adults, childs = children, quantity = roomsCount,
        )
    )
}
