/*
 * Declares the suspending order operations the use cases delegate to: checking a unit's
 * availability, fetching paged order lists per state group, and dismissing an order. Every result
 * comes wrapped in Resource, which callers receive unchanged.
 */
package com.calnolor.app.feature.profile.di.repository

import com.calnolor.app.feature.profile.data.model.response.ApartmentAvailabilityDataModel
import com.calnolor.app.feature.profile.data.model.response.DismissOrderDataModel
import com.calnolor.app.feature.profile.data.model.response.OrderDataModel
import com.calnolor.app.feature.profile.data.model.response.OrderStateGroup
import com.calnolor.app.library.base.data.Resource

interface OrdersRepository {

    /**
     * A unit is addressed by three strings together: the project id, the block and the unit.
     */
    suspend fun fetchApartmentAvailability(
        projectId: String,
        block: String,
        unit: String
    ): Resource<ApartmentAvailabilityDataModel>

    /**
     * Orders come one page at a time, so callers pass a page number to fetch each further slice.
     */
    suspend fun getOrders(
        group: OrderStateGroup,
        page: Int
    ): Resource<List<OrderDataModel>>

    suspend fun dismissOrder(orderId: String): Resource<DismissOrderDataModel>

}
