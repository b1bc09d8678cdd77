package com.calnolor.app.feature.intro.di3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.intro.presentation.splash.SplashViewModel
import j.b.a.O.l_2

/**
 * Resolves SplashViewModel scoped to the Fragment held by the given context.
 */
internal object SplashViewModelProvider : (l_2) -> SplashViewModel {

    /**
     * Throws ClassCastException if context.context is not a Fragment. The factory runs only when
     * no instance exists yet.
     */
    override operator fun invoke(context: l_2) =
        ViewModelProviders.of(context.context as Fragment, SplashViewModelFactory(context))
            .get(SplashViewModel::class.java)
}
