/*
 * Kodein provider that returns the HomepageViewModel kept by the binding context's Fragment,
 * through ViewModelProviders and HomepageViewModelFactory, so repeated calls for one Fragment
 * return the same instance while its ViewModelStore lives.
 */
package com.calnolor.app.feature.homepage.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.homepage.presentation.homepage.HomepageViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object HomepageViewModelSingleton : (NoArgSimpleBindingKodein<*>) -> HomepageViewModel {
    override fun invoke(component: NoArgSimpleBindingKodein<*>): HomepageViewModel {
        return ViewModelProviders.of(component.context as Fragment, HomepageViewModelFactory(component))
            .get(HomepageViewModel::class.java)
    }
}
