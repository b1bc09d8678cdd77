/*
 * Captures the FetchSplashInfoUseCase type as a Kodein TypeReference for instance lookups.
 */
package com.calnolor.app.feature.intro.di3

import com.calnolor.app.feature.intro.domain.usecase.FetchSplashInfoUseCase
import org.kodein.di.TypeReference

class AuthUseCaseKey : TypeReference<FetchSplashInfoUseCase>()
