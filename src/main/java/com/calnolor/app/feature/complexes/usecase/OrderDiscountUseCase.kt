/*
 * Applies a discount code to an order group by sending the order repository an order item update
 * of type DISCOUNT.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.feature.complexes.data.model.request.OrderItemRequestModel
import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.DiscountType

class OrderDiscountUseCase(
    private val ordersRepository: OrderRepository
) {
    suspend fun applyDiscount(
        groupId: String,
        discountCode: String
    ): Resource<Any> {
        // The group id goes in the destinationSlug parameter, and the item carries only the
        // discount code, with the repository's Resource returned as is.
        return ordersRepository.updateOrderItem(
            discountType = DiscountType.DISCOUNT,
            destinationSlug = groupId,
            item = OrderItemRequestModel(discountCode = discountCode)
        )
    }
}
