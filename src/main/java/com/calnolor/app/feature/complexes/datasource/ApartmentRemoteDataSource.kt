/*
 * Implements ApartmentRepository by forwarding each request to ApartmentService and wrapping the
 * outcome in a Resource. The HTTP Response, error statuses included, goes to
 * Resource.fromResponse. Any thrown Exception is logged and turned into an error Resource, so
 * callers get a value instead of an exception.
 */
package com.calnolor.app.feature.complexes.datasource

import com.calnolor.app.feature.complexes.api.ApartmentService
import com.calnolor.app.feature.complexes.data.model.response.ApartmentDataModel
import com.calnolor.app.feature.complexes.repository.ApartmentRepository
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.ResultStatus
import java.net.SocketTimeoutException
import timber.log.Timber

class ApartmentRemoteDataSource(
    private val service: ApartmentService,
) : ApartmentRepository {

    override suspend fun getApartment(
        apartmentId: String,
        checkIn: String,
        checkOut: String,
        guests: Int,
        city: String
    ): Resource<ApartmentDataModel> {
        return try {
            val response =
                service.getApartment(apartmentId, checkIn, checkOut, guests, city)
            Resource.fromResponse(response)
        } catch (e: Exception) {
            Timber.tag("SAFE_API_CALL").d(e.toString())
            // A SocketTimeoutException maps to SOCKET_TIMEOUT so callers can tell it apart. Every
            // other exception, including other connection failures, becomes unknownError.
            if (e is SocketTimeoutException) Resource.error(ResultStatus.SOCKET_TIMEOUT) else Resource.unknownError()
        }
    }

}
