/*
 * Implements UserRepository over ProfileService. It converts the HTTP Response through
 * Resource.fromResponse and catches any Exception, logging it and returning an error Resource
 * instead of throwing.
 */
package com.calnolor.app.feature.complexes.datasource

import com.calnolor.app.feature.complexes.api.ProfileService
import com.calnolor.app.feature.complexes.data.model.request.UserDataModel
import com.calnolor.app.feature.complexes.repository.UserRepository
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.ResultStatus
import java.net.SocketTimeoutException
import timber.log.Timber

class ProfileRemoteDataSource(
    private val profileRetrofitService: ProfileService,
) : UserRepository {

    override suspend fun getUser(): Resource<UserDataModel> {
        return try {
            val response = profileRetrofitService.getUser()
            Resource.fromResponse(response)
        } catch (e: Exception) {
            Timber.tag("SAFE_API_CALL").d(e.toString())
            // Only a socket timeout gets its own status, and any other exception becomes
            // unknownError.
            if (e is SocketTimeoutException) Resource.error(ResultStatus.SOCKET_TIMEOUT) else Resource.unknownError()
        }
    }

}
