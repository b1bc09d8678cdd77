package com.calnolor.app.feature.homepage.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.homepage.analytics.HomepageAnalyticsTracker
import com.calnolor.app.feature.homepage.usecase.GetHomepageUseCase
import com.calnolor.app.feature.homepage.presentation.homepage.HomepageFragmentArgs
import com.calnolor.app.feature.homepage.presentation.homepage.HomepageViewModel
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import com.calnolor.app.library.base.utils.preferences.SearchPrefs
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.O.l_2

/**
 * The final cast to T is unchecked, so this factory must only be asked for HomepageViewModel; any
 * other class fails later with a ClassCastException at the call site.
 */
@Suppress("UNCHECKED_CAST")
class HomepageViewModelFactory(private val component: l_2) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are resolved in the constructor's order. Each key's type parameter must match
        // the cast beside it, or the lookup yields a wrong type and the cast throws.
        return HomepageViewModel(
            component.b().a(j.b.a.a.a(HomepageArgsTypeKey().a()), null) as HomepageFragmentArgs,
            component.b().a(j.b.a.a.a(ContextHelperTypeKey().a()), null) as SearchPrefs,
            component.b().a(j.b.a.a.a(DeviceInfoTypeKey().a()), null) as ConfigPrefs,
            component.b().a(j.b.a.a.a(ContextProviderTypeKey().a()), null) as UserPreferences,
            component.b().a(j.b.a.a.a(CityRepositoryTypeKey().a()), null) as GetHomepageUseCase,
            component.b().a(j.b.a.a.a(DestinationRepositoryTypeKey().a()), null) as HomepageAnalyticsTracker
        ) as T
    }
}
