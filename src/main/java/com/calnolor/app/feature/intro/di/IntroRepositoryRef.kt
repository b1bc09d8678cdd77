/*
 * Type token for IntroApiService, used when building the intro repository.
 */
package com.calnolor.app.feature.intro.di

import com.calnolor.app.feature.intro.network.IntroApiService
import org.kodein.di.TypeReference

internal class IntroRepositoryRef : TypeReference<IntroApiService>()
