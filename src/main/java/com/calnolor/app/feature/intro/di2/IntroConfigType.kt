/*
 * Type token that lets Kodein bind and look up SplashUseCaseModule by its generic type.
 */
package com.calnolor.app.feature.intro.di2

import com.calnolor.app.feature.intro.domain.usecase.SplashUseCaseModule
import org.kodein.di.TypeReference

class IntroConfigType : TypeReference<SplashUseCaseModule>()
