/*
 * Type token that lets Kodein bind and resolve SplashRepository by its generic type.
 */
package com.calnolor.app.feature.intro.di2

import com.calnolor.app.feature.intro.domain.repository.SplashRepository
import org.kodein.di.TypeReference

class IntroRepositoryType : TypeReference<SplashRepository>()
