/*
 * Type token for SplashRepository; the repository binding is keyed by it.
 */
package com.calnolor.app.feature.intro.di

import com.calnolor.app.feature.intro.domain.repository.SplashRepository
import org.kodein.di.TypeReference

internal class LocalStoreRef : TypeReference<SplashRepository>()
