package com.calnolor.app.feature.profile.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.profile.orderdetail.ReservationViewModel
import j.b.a.O.l_2

/**
 * One ReservationViewModel per fragment store. A non-Fragment context fails the cast.
 */
object ReservationViewModelSingleton : (l_2) -> ReservationViewModel {
    override fun invoke(component: l_2) =
        ViewModelProviders.of(component.context as Fragment, ReservationViewModelFactory(component)).get(ReservationViewModel::class.java)
}
