/*
 * Wraps the order repository so that a balance code is added to the order as an order item.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.DiscountType

class ComplexOrderUseCase(
    private val ordersRepository: OrderRepository
) {


    /**
     * The result comes back from the repository unchanged.
     */
    suspend fun applyBalance(code: String):Resource<Any> {
        return ordersRepository.addOrderItem(DiscountType.USE_BALANCE,code)
    }

}
