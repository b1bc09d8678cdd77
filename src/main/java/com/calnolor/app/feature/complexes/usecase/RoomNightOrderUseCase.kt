/*
 * Wraps check-in, check-out, room code and guest count in an OrderItemRequestModel and sends it to
 * OrderRepository.removeOrderItem under DiscountType.ROOM_NIGHT for the given order id.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.feature.complexes.data.model.request.OrderItemRequestModel
import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.library.base.enums.DiscountType

class RoomNightOrderUseCase(
    private val ordersRepository: OrderRepository
) {
    /**
     * The dates, room code and guest count go to the request unconverted.
     */
    suspend fun placeRoomNightOrder(
        orderId: String,
        checkIn: String,
        checkOut: String,
        space: String,
        guests: Int
    ) = ordersRepository.removeOrderItem(
        DiscountType.ROOM_NIGHT, orderId,
        OrderItemRequestModel(
            checkIn = checkIn, checkOut = checkOut, code = space, guest = guests,
        )
    )
}
