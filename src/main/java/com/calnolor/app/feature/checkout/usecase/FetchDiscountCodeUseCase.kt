package com.calnolor.app.feature.checkout.usecase

import com.calnolor.app.feature.checkout.repository.CheckoutRepository

class FetchDiscountCodeUseCase(
    private val repository: CheckoutRepository
) {
    /**
     * Looks a code up without an id, unlike applyDiscountCode.
     */
    suspend fun fetchDiscountCode(code: String) = repository.fetchDiscountCode(code)
}
