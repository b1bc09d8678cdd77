/*
 * Type token for FetchSplashInfoUseCase, used as the bound type of the use-case singleton.
 */
package com.calnolor.app.feature.intro.di2

import com.calnolor.app.feature.intro.domain.usecase.FetchSplashInfoUseCase
import org.kodein.di.TypeReference

class IntroViewModelType : TypeReference<FetchSplashInfoUseCase>()
