/*
 * Fetches room availability for a search request and a room slug by forwarding both to the
 * complexes repository and returning its result as is.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.data.model.response.RoomAvailabilityDataModel
import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.library.base.data.Resource

 class Viewer(
    private val complexesRepository: ComplexesRepository
) {

    suspend fun getRoomAvailability(searchRequest: SearchRequest,roomSlug:String):Resource<RoomAvailabilityDataModel> {
        return complexesRepository.getRoomAvailability(searchRequest, roomSlug)
    }

}
