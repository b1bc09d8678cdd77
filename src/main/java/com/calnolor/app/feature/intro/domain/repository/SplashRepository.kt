/*
 * Defines the two data calls the splash flow needs, each suspending and returning its result
 * wrapped in a Resource with a status code.
 */
package com.calnolor.app.feature.intro.domain.repository

import com.calnolor.app.feature.intro.data.model.response.ConfigDataModel
import com.calnolor.app.feature.intro.data.model.response.TokenInfoDataModel
import com.calnolor.app.library.base.data.Resource

interface SplashRepository {
    suspend fun fetchTokenInfo(token: String): Resource<TokenInfoDataModel>
    suspend fun fetchConfig(): Resource<ConfigDataModel>
}
