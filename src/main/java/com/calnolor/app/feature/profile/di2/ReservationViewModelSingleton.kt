/*
 * Gets ReservationViewModel through ViewModelProviders with ReservationViewModelFactory, scoped to
 * the Fragment context, so one Fragment reuses its stored instance.
 */
package com.calnolor.app.feature.profile.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.profile.orderdetail.ReservationViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object ReservationViewModelSingleton : (NoArgSimpleBindingKodein<*>) -> ReservationViewModel {
    /**
     * Throws ClassCastException if the binding's context is not a Fragment.
     */
    override fun invoke(component: NoArgSimpleBindingKodein<*>) =
        ViewModelProviders.of(component.context as Fragment, ReservationViewModelFactory(component)).get(ReservationViewModel::class.java)
}
