package com.calnolor.app.feature.complexes.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.complexes.presentation.apartment.ApartmentViewModel
import j.b.a.O.l_2

/**
 * Stateless object, so one instance serves every binding invocation.
 */
object ApartmentViewModelSingleton : (l_2) -> ApartmentViewModel {
    override fun invoke(diContext: l_2): ApartmentViewModel {
        // The context is cast to Fragment, so a non-Fragment context throws ClassCastException;
        // the provider returns the existing instance for that fragment if one exists.
        return ViewModelProviders.of(
            diContext.context as Fragment,
            ApartmentViewModelFactory(diContext)
        ).get(ApartmentViewModel::class.java)
    }
}
