/*
 * ViewModelProvider factory that builds a DestinationSearchViewModel from three Kodein lookups in
 * the held binding scope: GetCitiesUseCase, a GetDestinationsUseCase reached through
 * HomepageCityRepositoryTypeToken, and SearchPrefs.
 */
package com.calnolor.app.feature.homepage.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.homepage.di.destinationsearch.DestinationSearchViewModel
import com.calnolor.app.feature.homepage.di.HomepageCityRepositoryTypeToken
import com.calnolor.app.feature.homepage.usecase.GetCitiesUseCase
import com.calnolor.app.feature.homepage.usecase.GetDestinationsUseCase
import com.calnolor.app.library.base.utils.preferences.SearchPrefs
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

@Suppress("UNCHECKED_CAST")
class DestinationSearchViewModelFactory(private val component: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {
    /**
     * modelClass is never read, so the result is a DestinationSearchViewModel whatever class is
     * asked for, and each lookup is cast to its constructor parameter type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DestinationSearchViewModel(
            component.dkodein.Instance(TT(DestinationSearchTypeKey()), null) as GetCitiesUseCase,
            component.dkodein.Instance(TT(HomepageCityRepositoryTypeToken()), null) as GetDestinationsUseCase,
            component.dkodein.Instance(TT(ContextHelperTypeKey()), null) as SearchPrefs
        ) as T
    }
}
