/*
 * Wraps dismissing an order in a callable object. The order id goes unchanged to OrdersRepository,
 * and its Resource result is returned as is.
 */
package com.calnolor.app.feature.profile.di.usecase

import com.calnolor.app.feature.profile.data.model.response.DismissOrderDataModel
import com.calnolor.app.feature.profile.di.repository.OrdersRepository
import com.calnolor.app.library.base.data.Resource

class DismissOrderUseCase(
    private val repository: OrdersRepository
) {

    suspend operator fun invoke(orderId: String): Resource<DismissOrderDataModel> {
        return repository.dismissOrder(orderId)
    }

}
