/*
 * SplashRepository backed by IntroApiService: each call wraps a Retrofit request and converts the
 * response with Resource.fromResponse. Any thrown exception becomes an error Resource instead of
 * propagating to the caller.
 */
package com.calnolor.app.feature.intro.repository

import com.calnolor.app.feature.intro.data.model.request.TokenInfoRequestModel
import com.calnolor.app.feature.intro.data.model.response.ConfigDataModel
import com.calnolor.app.feature.intro.data.model.response.TokenInfoDataModel
import com.calnolor.app.feature.intro.domain.repository.SplashRepository
import com.calnolor.app.feature.intro.network.IntroApiService
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.ResultStatus
import java.net.SocketTimeoutException
import timber.log.Timber

class IntroRepositoryImpl constructor(private val configRetrofitService: IntroApiService) :
    SplashRepository {
    override suspend fun fetchTokenInfo(token: String): Resource<TokenInfoDataModel> {
        return try {
            // The token is sent together with fixed client credentials in the request body.
            val body = TokenInfoRequestModel(token,"CLIENT_ID_PLACEHOLDER","CLIENT_SECRET_PLACEHOLDER")
            val response = configRetrofitService.validateTokens(body)
            Resource.fromResponse(response)
        }
        catch (e: Exception) {
            // Every caught exception is logged at debug level under the same tag before it is
            // mapped to a status.
            Timber.tag("SAFE_API_CALL").d(e.toString())
            // Timeouts get their own status, every other failure the generic one
            if (e is SocketTimeoutException) {
                Resource.error(ResultStatus.SOCKET_TIMEOUT)
            } else {
                Resource.unknownError()
            }
        }
    }

    /**
     * Uses the same error mapping as fetchTokenInfo: a socket timeout becomes SOCKET_TIMEOUT, and
     * anything else becomes the generic unknown error.
     */
    override suspend fun fetchConfig(): Resource<ConfigDataModel> {
        return try {
            val response = configRetrofitService.fetchConfigs()
            Resource.fromResponse(response)
        }
        catch (e: Exception) {
            Timber.tag("SAFE_API_CALL").d(e.toString())
            if (e is SocketTimeoutException) {
                Resource.error(ResultStatus.SOCKET_TIMEOUT)
            } else {
                Resource.unknownError()
            }
        }
    }

}
