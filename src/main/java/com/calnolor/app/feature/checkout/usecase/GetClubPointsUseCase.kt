/*
 * Removes an order's credit by passing its id to CheckoutRepository.removeCredit and returning the
 * balance Resource.
 */
package com.calnolor.app.feature.checkout.usecase

import com.calnolor.app.feature.checkout.repository.CheckoutRepository

class GetClubPointsUseCase(
    private val repository: CheckoutRepository
) {
    suspend fun removeCredit(orderId: String) = repository.removeCredit(orderId)

}
