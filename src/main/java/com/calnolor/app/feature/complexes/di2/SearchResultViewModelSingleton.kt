/*
 * Serves as the creator for the FiltersViewModel binding. It casts the binding context to Fragment
 * and asks ViewModelProviders for FiltersViewModel, so SearchResultViewModelFactory runs only when
 * that fragment's store has no FiltersViewModel yet.
 */
package com.calnolor.app.feature.complexes.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.complexes.presentation.searchresult.filter.FiltersViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object SearchResultViewModelSingleton : Function1<NoArgSimpleBindingKodein<*>, FiltersViewModel> {
    override fun invoke(diContext: NoArgSimpleBindingKodein<*>): FiltersViewModel {
        return ViewModelProviders.of(
            diContext.context as Fragment,
            SearchResultViewModelFactory(diContext)
        ).get(FiltersViewModel::class.java)
    }
}
