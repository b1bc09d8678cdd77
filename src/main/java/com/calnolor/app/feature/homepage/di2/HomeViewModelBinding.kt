package com.calnolor.app.feature.homepage.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.homepage.di.destinationsearch.HomepageViewModel
import org.kodein.di.bindings.SimpleBindingKodein

/**
 * Going through ViewModelProviders lets the view model outlive configuration changes rather than
 * being rebuilt with each scoped singleton.
 */
object HomeViewModelBinding : (SimpleBindingKodein<Fragment>) -> HomepageViewModel {
    override fun invoke(binderContext: SimpleBindingKodein<Fragment>): HomepageViewModel {
        val fragment = binderContext.context
        // The factory resolves the view model's dependencies from this fragment-scoped container.
        val viewModelFactory = DestinationSearchViewModelFactory(binderContext)
        return ViewModelProviders.of(fragment, viewModelFactory).get(HomepageViewModel::class.java)
    }
}
