/*
 * Submits a code to the order repository as an order item of the discount type and returns the
 * repository's result unchanged.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.DiscountType

class RemoveDiscountUseCase(
    private val ordersRepository: OrderRepository
) {
    suspend fun applyDiscount(code: String):Resource<Any> {
        return ordersRepository.addOrderItem(DiscountType.DISCOUNT,code)
    }


}
