/*
 * Builds the room detail model for one complex. It checks the search request, then fetches the
 * room, and only then runs three more repository calls at the same time. The first non-OK status
 * from any step is returned as an error. Only when every call is OK are the four data fields
 * unwrapped into RoomDomainModel.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.domain.RoomDomainModel
import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.AppUtils.runInScope as execute
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class Exporter(private val repository: ComplexesRepository) {

    suspend fun loadRoom(
        searchRequest: SearchRequest,
        complexSlug: String,
    ): Resource<RoomDomainModel> {
        return execute {
            val destinationSlug = searchRequest.destinationSlug
            // A null or empty destination slug fails with BAD_REQUEST before any repository call
            // is made.
            if (destinationSlug.isNullOrEmpty()) return@execute Resource.error(ResultStatus.BAD_REQUEST)
            val complexFilters = searchRequest.complexFilters
            // Only the first complex filter is sent to getRoom, so a null or empty list is
            // rejected here. The check-in and check-out dates must also be non-null.
            if (complexFilters.isNullOrEmpty()) return@execute Resource.error(ResultStatus.BAD_REQUEST)

            val roomResponse = repository.getRoom(
                complexSlug,
                destinationSlug,
                complexFilters.first(),
                searchRequest.checkIn!!.toGrgString(),
                searchRequest.checkOut!!.toGrgString(),
            )

            // The room lookup gates the rest: a non-OK status is passed on unchanged, and the
            // three follow-up calls never start.
            if (roomResponse.statusCode != ResultStatus.OK) return@execute Resource.error(roomResponse.statusCode)

            val availabilityCall =
                async { repository.getRoomAvailability(searchRequest, complexSlug) }
            // Page 1 is always requested, and its result becomes otherRooms.
            val searchCall = async { repository.getSearchResults(searchRequest, 1) }
            val searchRoomsCall = async {
                repository.searchRooms(
                    searchRequest.checkIn!!.toGrgString(),
                    searchRequest.checkOut!!.toGrgString(),
                    complexSlug,
                )
            }
            // Once awaitAll returns, the await calls below only read results that are already
            // complete.
            awaitAll(availabilityCall, searchCall, searchRoomsCall)
            val availabilityResource = availabilityCall.await()
            val searchRoomsResource = searchCall.await()
            val searchedRoomsResource = searchRoomsCall.await()
            val errors = listOf(
                availabilityResource,
                searchRoomsResource,
                searchedRoomsResource,
            ).filterNot { it.statusCode == ResultStatus.OK }
            // Statuses are checked in list order. For example, if both the search call and
            // searchRooms fail, the search call's status is returned.
            if (errors.isNotEmpty()) return@execute Resource.error(errors.first().statusCode)
            // OK responses are expected to carry data, since each one is unwrapped with !!.
            Resource(
                RoomDomainModel(
                    room = roomResponse.data!!,
                    roomAvailability = availabilityResource.data!!,
                    otherRooms = searchRoomsResource.data!!,
                    similarRooms = searchedRoomsResource.data!!,
                ),
                statusCode = ResultStatus.OK,
            )
        }
    }

}
