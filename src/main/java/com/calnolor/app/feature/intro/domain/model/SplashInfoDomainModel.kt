/*
 * Holds the fetched config together with optional token info, which stays null when no token was
 * given.
 */
package com.calnolor.app.feature.intro.domain.model

import com.calnolor.app.feature.intro.data.model.response.ConfigDataModel
import com.calnolor.app.feature.intro.data.model.response.TokenInfoDataModel

data class SplashInfoDomainModel(val config: ConfigDataModel, val tokenInfo: TokenInfoDataModel?)
