/*
 * Looks up one apartment's availability through the order repository for the date range in a
 * search.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.data.model.response.ApartmentAvailabilityDataModel
import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.library.base.data.Resource

class ApartmentAvailabilityUseCase(
    private val ordersRepository: OrderRepository
) {
    suspend operator fun invoke(
        apartmentId: String,
        searchRequest: SearchRequest
    ): Resource<ApartmentAvailabilityDataModel> {
        // Callers must set both dates first, since the non-null assertions throw if either is null
        // instead of returning an error Resource.
        return ordersRepository.getApartmentAvailability(
            apartmentId,
            searchRequest.checkIn!!.toGrgString(),
            searchRequest.checkOut!!.toGrgString()
        )
    }
}
