package com.calnolor.app.feature.checkout.usecase

import com.calnolor.app.feature.checkout.repository.CheckoutRepository

class FetchDiscountCodeUseCase(
    private val repository: CheckoutRepository
) {
    /**
     * Takes the order's discount code off again.
     */
    suspend fun removeDiscountCode(orderId: String) = repository.removeDiscountCode(orderId)
}
