/*
 * Supplies the InProgressOrdersViewModel held in the Fragment's ViewModelStore. A fresh
 * ActiveOrdersViewModelFactory is passed on every call but only used when no instance is stored
 * yet.
 */
package com.calnolor.app.feature.profile.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.profile.presentation.orders.inprogress.InProgressOrdersViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ActiveOrdersViewModelProvider : (NoArgSimpleBindingKodein<*>) -> InProgressOrdersViewModel {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): InProgressOrdersViewModel =
        ViewModelProviders.of(
            p1.context as Fragment,
            ActiveOrdersViewModelFactory(p1)
        ).get(InProgressOrdersViewModel::class.java)
}
