/*
 * Wraps fetching one page of orders for a state group in a callable object. It passes both
 * arguments to OrdersRepository and returns its Resource unchanged.
 */
package com.calnolor.app.feature.profile.di.usecase

import com.calnolor.app.feature.profile.data.model.response.OrderDataModel
import com.calnolor.app.feature.profile.data.model.response.OrderStateGroup
import com.calnolor.app.feature.profile.di.repository.OrdersRepository
import com.calnolor.app.library.base.data.Resource

class OrderGroupUseCase(
    private val repository: OrdersRepository
) {

    /**
     * Callers write useCase(group, page) and call again with another page number to read further
     * orders.
     */
    suspend operator fun invoke(group: OrderStateGroup, page: Int): Resource<List<OrderDataModel>> {
        return repository.getOrders(
            group = group, page = page
        )
    }

}
