package com.calnolor.app.feature.checkout.usecase

import com.calnolor.app.feature.checkout.repository.CheckoutRepository

class ApplyDiscountCodeUseCase(
    private val repository: CheckoutRepository
) {
    /**
     * The second argument reaches the repository parameter named id, so the fbId passed here is
     * what fills that slot.
     */
    suspend fun applyDiscountCode(
        discountCode: String,
        fbId: String
    ) = repository.applyDiscountCode(discountCode, fbId)
}
