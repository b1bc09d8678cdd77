/*
 * Builds SplashViewModel for the Android ViewModelProvider from a Kodein binding context. Each of
 * its five dependencies is looked up by one of the TypeReference key classes and then cast to its
 * expected type.
 */
package com.calnolor.app.feature.intro.di3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.intro.analytics.IntroAnalytics
import com.calnolor.app.feature.intro.domain.usecase.FetchSplashInfoUseCase
import com.calnolor.app.feature.intro.domain.usecase.SplashUseCaseModule
import com.calnolor.app.feature.intro.presentation.splash.SplashViewModel
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Factory that builds [SplashViewModel] from the instances bound in [kodein].
 */
class SplashViewModelFactory(private val kodein: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Builds SplashViewModel whatever modelClass is passed, then casts it unchecked to T. The
        // arguments must stay in the SplashViewModel constructor's order. Each lookup passes null
        // as the tag, so only untagged bindings are used, and a binding of another type fails at
        // its cast.
        return SplashViewModel(
            kodein.dkodein.Instance(TT(AuthUseCaseKey()), null) as FetchSplashInfoUseCase,
            kodein.dkodein.Instance(TT(ConfigUseCaseKey()), null) as SplashUseCaseModule,
            kodein.dkodein.Instance(TT(GatewayUseCaseKey()), null) as IntroAnalytics,
            kodein.dkodein.Instance(TT(StorageKey()), null) as ConfigPrefs,
            kodein.dkodein.Instance(TT(LoggerKey()), null) as UserPreferences
        ) as T
    }
}
