package com.calnolor.app.feature.checkout.usecase

import com.calnolor.app.feature.checkout.repository.CheckoutRepository

class GetUserBalanceUseCase(
    private val repository: CheckoutRepository
) {
    /**
     * Delegates directly to fetchUserBalance.
     */
    suspend fun getUserBalance(orderId: String) = repository.fetchUserBalance(orderId)

}
