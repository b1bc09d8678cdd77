/*
 * Supplies the links view model, stored on the scoped Fragment and built through
 * RedirectViewModelFactory only on the first request.
 */
package com.calnolor.app.feature.homepage.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.homepage.presentation.redirect.LinksViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object RedirectViewModelBinding : (NoArgSimpleBindingKodein<Fragment>) -> LinksViewModel {
    override fun invoke(binderContext: NoArgSimpleBindingKodein<Fragment>): LinksViewModel {
        // The scope context here is the Fragment itself, which serves as the ViewModelStoreOwner.
        val fragment = binderContext.context
        val viewModelFactory = RedirectViewModelFactory(binderContext)
        return ViewModelProviders.of(fragment, viewModelFactory).get(LinksViewModel::class.java)
    }
}
