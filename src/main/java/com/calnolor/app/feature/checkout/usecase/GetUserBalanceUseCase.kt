/*
 * Applies credit to an order through CheckoutRepository.applyCredit, whose Resource carries the
 * resulting balance data.
 */
package com.calnolor.app.feature.checkout.usecase

import com.calnolor.app.feature.checkout.repository.CheckoutRepository

class GetUserBalanceUseCase(
    private val repository: CheckoutRepository
) {
    /**
     * Delegates directly to applyCredit.
     */
    suspend fun applyCredit(orderId: String) = repository.applyCredit(orderId)

}
