package com.calnolor.app.feature.complexes.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.complexes.checkout.RoomCheckoutViewModel
import j.b.a.O.l_2

internal object RoomCheckoutViewModelSingleton : (l_2) -> RoomCheckoutViewModel {

    /**
     * The cast throws ClassCastException unless the scope context is a Fragment. An existing model
     * for that fragment is returned as is.
     */
    override fun invoke(scope: l_2): RoomCheckoutViewModel {
        return ViewModelProviders
            .of(scope.context as Fragment, ComplexViewModelFactory(scope))
            .get(RoomCheckoutViewModel::class.java)
    }
}
