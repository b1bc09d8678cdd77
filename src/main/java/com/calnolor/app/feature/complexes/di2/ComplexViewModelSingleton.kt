package com.calnolor.app.feature.complexes.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.complexes.presentation.complex.ComplexViewModel
import j.b.a.O.l_2

internal object ComplexViewModelSingleton : (l_2) -> ComplexViewModel {

    /**
     * The context must be a Fragment, or the cast throws. An existing ComplexViewModel for that
     * fragment is returned.
     */
    override fun invoke(scope: l_2): ComplexViewModel {
        return ViewModelProviders
            .of(scope.context as Fragment, ComplexViewModelProviderFactory(scope))
            .get(ComplexViewModel::class.java)
    }
}
