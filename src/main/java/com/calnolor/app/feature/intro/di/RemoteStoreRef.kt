/*
 * Type token for SplashRepository, given as the repository singleton's created type.
 */
package com.calnolor.app.feature.intro.di

import com.calnolor.app.feature.intro.domain.repository.SplashRepository
import org.kodein.di.TypeReference

internal class RemoteStoreRef : TypeReference<SplashRepository>()
