/*
 * Starts an order for one room by handing the search request, discount type and room slug to the
 * order repository's initOrder call.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.data.model.response.InitOrderDataModel
import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.DiscountType

class Mapper(
    private val ordersRepository: OrderRepository
) {

    suspend fun fetchInitOrder(
        roomSlug: String,
        searchRequest: SearchRequest,
        discountType: DiscountType,
    ): Resource<InitOrderDataModel>{
        // The complex slug is passed as null here, whereas Pager.fetchBookingDetails passes its
        // own complexSlug to the same call.
        return ordersRepository.initOrder(
            searchRequest,
            discountType,
            roomSlug,
            null
        )
    }

}
