/*
 * Kodein provider function that returns the ComplexViewModel held by the scope's fragment, built
 * through ComplexViewModelProviderFactory.
 */
package com.calnolor.app.feature.complexes.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.complexes.presentation.complex.ComplexViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ComplexViewModelSingleton : (NoArgSimpleBindingKodein<*>) -> ComplexViewModel {

    override fun invoke(scope: NoArgSimpleBindingKodein<*>): ComplexViewModel {
        // The factory runs only when the fragment has no ComplexViewModel yet. A context that is
        // not a Fragment throws on the cast.
        return ViewModelProviders
            .of(scope.context as Fragment, ComplexViewModelProviderFactory(scope))
            .get(ComplexViewModel::class.java)
    }
}
