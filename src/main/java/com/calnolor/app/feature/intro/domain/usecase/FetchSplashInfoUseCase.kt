/*
 * Runs the config request and, when a token is given, the token info request concurrently, then
 * returns both merged or the first failing status.
 */
package com.calnolor.app.feature.intro.domain.usecase

import com.calnolor.app.feature.intro.data.model.response.ConfigDataModel
import com.calnolor.app.feature.intro.data.model.response.TokenInfoDataModel
import com.calnolor.app.feature.intro.domain.model.SplashInfoDomainModel
import com.calnolor.app.feature.intro.domain.repository.SplashRepository
import com.calnolor.app.library.base.AppUtils.runInScope
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.ResultStatus
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FetchSplashInfoUseCase(private val splashRepository: SplashRepository) {
    suspend fun fetchSplashInfo(token: String?): Resource<SplashInfoDomainModel> = runInScope {
        // Config must stay at index 0 and token info at index 1, because the results are read back
        // by position below.
        val deferredList = mutableListOf<Deferred<Resource<*>>>(
            async { splashRepository.fetchConfig() }
        )

        // Token info is only requested when a token is present
        if (!token.isNullOrEmpty()) {
            deferredList.add(
                async { splashRepository.fetchTokenInfo(token) }
            )
        }
        // getCompleted throws on unfinished jobs, so all of them must finish first.
        deferredList.awaitAll()

        // List order decides which failure wins, so if both fail, the config status is returned.
        val anyFailure = deferredList.find { it.getCompleted().statusCode != ResultStatus.OK }
        if (anyFailure == null) {
            // An OK status is taken to carry data, so a null payload here throws.
            val config = deferredList.get(0).getCompleted().data!! as ConfigDataModel
            val tokenInfo = if (deferredList.size > 1) {
                deferredList.get(1).getCompleted().data!! as TokenInfoDataModel
            } else null

            Resource(data = SplashInfoDomainModel(config, tokenInfo), statusCode = ResultStatus.OK)
        } else {
            Resource.error(anyFailure.getCompleted().statusCode)
        }
    }
}
