package com.calnolor.app.feature.intro.di2

import com.calnolor.app.feature.intro.domain.repository.SplashRepository
import com.calnolor.app.feature.intro.domain.usecase.FetchSplashInfoUseCase
import j.b.a.O.l_2

/**
 * Builds FetchSplashInfoUseCase; the cast fails if the binding is not a SplashRepository.
 */
val IntroRepositoryProvider: (l_2) -> Any = {

    // Resolves the bound repository from the container
    val apiService = it.b().a(j.b.a.a.a(IntroRepositoryType().a()), null) as SplashRepository
    FetchSplashInfoUseCase(apiService)
}
