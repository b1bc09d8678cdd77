/*
 * Captures the SplashUseCaseModule type as a Kodein TypeReference for instance lookups.
 */
package com.calnolor.app.feature.intro.di3

import com.calnolor.app.feature.intro.domain.usecase.SplashUseCaseModule
import org.kodein.di.TypeReference

class ConfigUseCaseKey : TypeReference<SplashUseCaseModule>()
