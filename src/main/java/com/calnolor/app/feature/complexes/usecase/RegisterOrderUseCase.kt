/*
 * Registers an order through the order repository for a search's check-in and check-out dates,
 * guest count and room count.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.data.model.response.RegisterOrderDataModel
import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.library.base.data.Resource

class RegisterOrderUseCase(
    private val ordersRepository: OrderRepository
) {

    suspend fun registerOrder(searchRequest: SearchRequest, rooms: Int):Resource<RegisterOrderDataModel> {
        // Both dates must be set: the !! throws NullPointerException when checkIn or checkOut is
        // null.
        return ordersRepository.registerOrder(
            searchRequest.checkIn!!.toGrgString(),
            searchRequest.checkOut!!.toGrgString(),
            searchRequest.guests,
            rooms
        )
    }
}
