/*
 * Applies the user's balance to an order through OrderRepository.updateOrderItem under
 * DiscountType.USE_BALANCE.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.feature.complexes.data.model.request.OrderItemRequestModel
import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.library.base.enums.DiscountType

class UseBalanceUseCase(
    private val ordersRepository: OrderRepository
) {
    /**
     * The request model is built from its default arguments only, so the order id and the discount
     * type carry the request's meaning.
     */
    suspend fun useBalance(orderId: String) = ordersRepository.updateOrderItem(
        DiscountType.USE_BALANCE, orderId,
        OrderItemRequestModel()
    )
}
