package com.calnolor.app.feature.homepage.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.homepage.di.destinationsearch.DestinationSearchViewModel
import com.calnolor.app.feature.homepage.usecase.GetCitiesUseCase
import com.calnolor.app.feature.homepage.usecase.GetDestinationsUseCase
import com.calnolor.app.library.base.utils.preferences.SearchPrefs
import j.b.a.O.l_2

/**
 * The unchecked cast means this factory may only be asked for DestinationSearchViewModel.
 */
@Suppress("UNCHECKED_CAST")
class DestinationSearchViewModelFactory(private val component: l_2) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Resolution order matches the constructor's parameters; each key's type must agree with
        // the cast next to it.
        return DestinationSearchViewModel(
            component.b().a(j.b.a.a.a(DestinationSearchTypeKey().a()), null) as GetCitiesUseCase,
            component.b().a(j.b.a.a.a(GetDestinationsTypeKey().a()), null) as GetDestinationsUseCase,
            component.b().a(j.b.a.a.a(SearchPrefsTypeKey().a()), null) as SearchPrefs
        ) as T
    }
}
