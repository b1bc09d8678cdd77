/*
 * Obtains the destination search view model through ViewModelProviders, keyed to the Fragment that
 * Kodein supplies as the scope context.
 */
package com.calnolor.app.feature.homepage.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.homepage.di.destinationsearch.DestinationSearchViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object HomeViewModelBinding : (NoArgSimpleBindingKodein<Fragment>) -> DestinationSearchViewModel {
    override fun invoke(binderContext: NoArgSimpleBindingKodein<Fragment>): DestinationSearchViewModel {
        val fragment = binderContext.context
        val viewModelFactory = DestinationSearchViewModelFactory(binderContext)
        // The factory runs only when the fragment's ViewModelStore has no
        // DestinationSearchViewModel yet. Otherwise the stored instance is returned, for example
        // after a configuration change.
        return ViewModelProviders.of(fragment, viewModelFactory).get(DestinationSearchViewModel::class.java)
    }
}
