/*
 * Builds the booking details for one room by loading the room, its availability and an initialised
 * order in parallel, then combining them into one domain model. Inputs are checked first: a null
 * or empty destination slug or complex filter list returns BAD_REQUEST before any repository is
 * called. All three results must report OK. Otherwise the first failing status is returned as the
 * error, checked in the order room, availability, order.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.data.model.response.InitOrderDataModel
import com.calnolor.app.feature.complexes.data.model.response.RoomAvailabilityDataModel
import com.calnolor.app.feature.complexes.data.model.response.RoomDataModel
import com.calnolor.app.feature.complexes.domain.InitOrderFromComplexDomainModel
import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.DiscountType
import com.calnolor.app.library.base.enums.ResultStatus
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class Pager(
    private val ordersRepository: OrderRepository,
    private val complexesRepository: ComplexesRepository
) {
    suspend fun fetchBookingDetails(
        searchRequest: SearchRequest,
        complexSlug: String?,
        roomSlug: String,
        discountType: DiscountType
    ): Resource<InitOrderFromComplexDomainModel> {
        return AppUtils.runInScope {
            if (searchRequest.destinationSlug.isNullOrEmpty())
                return@runInScope Resource.error(ResultStatus.BAD_REQUEST)
            if (searchRequest.complexFilters.isNullOrEmpty())
                return@runInScope Resource.error(ResultStatus.BAD_REQUEST)

            // Room, availability and order initialisation are loaded in parallel
            val deferredList = listOf(
                async {
                    // Only the first complex filter is sent, and the check-in and check-out dates
                    // are asserted non-null and formatted with toGrgString.
                    complexesRepository.getRoom(
                        roomSlug,
                        searchRequest.destinationSlug!!,
                        searchRequest.complexFilters!!.first(),
                        searchRequest.checkIn!!.toGrgString(),
                        searchRequest.checkOut!!.toGrgString()
                    )
                },
                async {
                    complexesRepository.getRoomAvailability(searchRequest, roomSlug)
                },
                async {
                    ordersRepository.initOrder(
                        searchRequest, discountType, roomSlug, complexSlug
                    )
                }
            )

            // awaitAll returns the results in the same order as deferredList, and the index-based
            // casts below rely on that order.
            val standbyResultList = deferredList.awaitAll()

            val isNotOkayFilter = standbyResultList.filter {
                it.statusCode != ResultStatus.OK
            }

            // Indexes 0, 1 and 2 match the room, availability and order calls, and each result's
            // data is asserted non-null once every status is OK.
            if (isNotOkayFilter.isEmpty())
                Resource(
                    data = InitOrderFromComplexDomainModel(
                        room = standbyResultList[0].data!! as RoomDataModel,
                        roomAvailability = standbyResultList[1].data!! as RoomAvailabilityDataModel,
                        order = standbyResultList[2].data!! as InitOrderDataModel
                    ),
                    statusCode = ResultStatus.OK
                )
            else
                Resource.error(isNotOkayFilter[0].statusCode)
        }

    }

}
