package com.calnolor.app.feature.intro.di3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.intro.analytics.IntroAnalytics
import com.calnolor.app.feature.intro.domain.usecase.FetchSplashInfoUseCase
import com.calnolor.app.feature.intro.domain.usecase.SplashUseCaseModule
import com.calnolor.app.feature.intro.presentation.splash.SplashViewModel
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.O.l_2

/**
 * Factory that builds [SplashViewModel] from the instances bound in [kodein].
 */
class SplashViewModelFactory(private val kodein: l_2) : ViewModelProvider.Factory {

    /**
     * Arguments are passed by position, so their order must match the SplashViewModel constructor.
     * Each cast must match the type argument of the key used for that lookup.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Unchecked cast to T. It holds only when modelClass is SplashViewModel.
        return SplashViewModel(
            kodein.b().a(j.b.a.a.a(AuthUseCaseKey().a()), null) as FetchSplashInfoUseCase,
            kodein.b().a(j.b.a.a.a(ConfigUseCaseKey().a()), null) as SplashUseCaseModule,
            kodein.b().a(j.b.a.a.a(GatewayUseCaseKey().a()), null) as IntroAnalytics,
            kodein.b().a(j.b.a.a.a(StorageKey().a()), null) as ConfigPrefs,
            kodein.b().a(j.b.a.a.a(LoggerKey().a()), null) as UserPreferences
        ) as T
    }
}
