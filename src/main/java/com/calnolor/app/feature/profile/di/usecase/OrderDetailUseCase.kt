/*
 * Wraps fetching one order's detail in a callable object. The order id goes to ProfileRepository,
 * and its Resource result is returned unchanged.
 */
package com.calnolor.app.feature.profile.di.usecase

import com.calnolor.app.feature.profile.data.model.response.OrderDetailModel
import com.calnolor.app.feature.profile.di.repository.ProfileRepository
import com.calnolor.app.library.base.data.Resource

class OrderDetailUseCase(
    private val profileRepository: ProfileRepository,
) {
    suspend operator fun invoke(orderId: String): Resource<OrderDetailModel> {
        return profileRepository.getOrderDetail(orderId = orderId)
    }
}
