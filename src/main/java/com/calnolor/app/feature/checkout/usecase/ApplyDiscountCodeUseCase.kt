/*
 * Passes an order id and discount code straight to CheckoutRepository.applyDiscountCode and
 * returns its Resource.
 */
package com.calnolor.app.feature.checkout.usecase

import com.calnolor.app.feature.checkout.repository.CheckoutRepository

class ApplyDiscountCodeUseCase(
    private val repository: CheckoutRepository
) {
    suspend fun applyDiscountCode(
        orderId: String,
        discountCode: String
    ) = repository.applyDiscountCode(orderId, discountCode)
}
