/*
 * Passes an order id to the order repository and returns its Resource holding that order's list of
 * items, with no extra logic.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.feature.complexes.data.model.response.OrderItemDataModel
import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.library.base.data.Resource

class ComplexUseCase(
    private val ordersRepository: OrderRepository
) {
    suspend fun fetchOrderItems(
        orderId: String
    ): Resource<List<OrderItemDataModel>> =
        ordersRepository.getOrderItems(orderId)

}
