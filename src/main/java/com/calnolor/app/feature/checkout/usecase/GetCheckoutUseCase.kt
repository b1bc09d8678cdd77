/*
 * Loads a checkout by id by delegating to CheckoutRepository.getCheckout.
 */
package com.calnolor.app.feature.checkout.usecase

import com.calnolor.app.feature.checkout.repository.CheckoutRepository

class GetCheckoutUseCase(
    private val repository: CheckoutRepository
) {
    suspend fun getCheckout(id: String) = repository.getCheckout(id)
}
