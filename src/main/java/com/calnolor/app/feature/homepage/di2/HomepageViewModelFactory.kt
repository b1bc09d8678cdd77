/*
 * ViewModelProvider factory that builds a HomepageViewModel from six Kodein lookups in the binding
 * scope it holds. Each lookup is keyed by one of the type references in this package and cast to
 * the matching constructor parameter; HomepageViewModelSingleton creates it for each request.
 */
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
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

@Suppress("UNCHECKED_CAST")
class HomepageViewModelFactory(private val component: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional and must stay in constructor order: args, SearchPrefs,
        // ConfigPrefs, UserPreferences, GetHomepageUseCase, analytics tracker; modelClass is never
        // read.
        return HomepageViewModel(
            component.dkodein.Instance(TT(HomepageArgsTypeKey()), null) as HomepageFragmentArgs,
            component.dkodein.Instance(TT(ContextHelperTypeKey()), null) as SearchPrefs,
            component.dkodein.Instance(TT(DeviceInfoTypeKey()), null) as ConfigPrefs,
            component.dkodein.Instance(TT(ContextProviderTypeKey()), null) as UserPreferences,
            component.dkodein.Instance(TT(CityRepositoryTypeKey()), null) as GetHomepageUseCase,
            component.dkodein.Instance(TT(DestinationRepositoryTypeKey()), null) as HomepageAnalyticsTracker
        ) as T
    }
}
