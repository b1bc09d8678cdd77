package com.calnolor.app.feature.complexes.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.complexes.presentation.searchresult.filter.FiltersViewModel
import j.b.a.O.l_2

/**
 * Same pattern as ApartmentViewModelSingleton; a non-Fragment context throws on the cast.
 */
object SearchResultViewModelSingleton : Function1<l_2, FiltersViewModel> {
    override fun invoke(diContext: l_2): FiltersViewModel {
        return ViewModelProviders.of(
            diContext.context as Fragment,
            SearchResultViewModelFactory(diContext)
        ).get(FiltersViewModel::class.java)
    }
}
