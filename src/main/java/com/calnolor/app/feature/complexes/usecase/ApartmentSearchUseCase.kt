/*
 * Loads one apartment's details for a search. It checks the request, then queries the apartment
 * repository with the complex slug, dates, guests and destination. A successful response is
 * wrapped in an ApartmentDetail, and a failure comes back as an error Resource carrying the
 * repository's status code.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.data.model.response.ApartmentDataModel
import com.calnolor.app.feature.complexes.domain.ApartmentDetail
import com.calnolor.app.feature.complexes.repository.ApartmentRepository
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.ResultStatus
import com.calnolor.app.library.base.AppUtils.runInScope

class ApartmentSearchUseCase(
    private val repository: ApartmentRepository
) {
    suspend fun searchApartments(
        searchRequest: SearchRequest,
        complexSlug: String,
    ): Resource<ApartmentDetail> {
        return runInScope {
            with(searchRequest) {
                // A missing date or destination ends the call with BAD_REQUEST before any
                // repository request, which is what lets the non-null assertions below hold.
                if (checkIn == null || checkOut == null || destinationSlug == null) {
                    return@runInScope Resource.error(ResultStatus.BAD_REQUEST)
                }
                val apartmentsResponse = repository.getApartment(
                    complexSlug,
                    checkIn!!.toGrgString(),
                    checkOut!!.toGrgString(),
                    guests,
                    destinationSlug!!
                )
                if (apartmentsResponse.statusCode != ResultStatus.OK) {
                    // Error details are only passed on outside production builds
                    val error =
                        if ("production" != "production") apartmentsResponse.errors?.firstOrNull() else null
                    return@runInScope Resource.error(error, apartmentsResponse.statusCode)
                }
                // Once the status is OK, data is assumed to be present and to be an
                // ApartmentDataModel, and a null or another type throws here.
                val apartmentsDataModel = apartmentsResponse.data!! as ApartmentDataModel

                return@runInScope Resource(
                    ApartmentDetail(apartmentsDataModel),
                    statusCode = ResultStatus.OK
                )
            }
        }
    }

}
