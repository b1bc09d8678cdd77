/*
 * Binding provider that builds a FetchSplashInfoUseCase from the SplashRepository already bound in
 * the container, so the repository binding must exist when this provider runs.
 */
package com.calnolor.app.feature.intro.di2

import com.calnolor.app.feature.intro.domain.repository.SplashRepository
import com.calnolor.app.feature.intro.domain.usecase.FetchSplashInfoUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val IntroRepositoryProvider: (NoArgSimpleBindingKodein<*>) -> Any = {

    // Resolves the bound repository from the container
    val apiService = it.dkodein.Instance(TT(IntroRepositoryType()), null) as SplashRepository
    FetchSplashInfoUseCase(apiService)
}
