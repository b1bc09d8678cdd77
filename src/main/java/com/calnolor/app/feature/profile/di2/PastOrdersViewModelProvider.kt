/*
 * Supplies the PassedOrdersViewModel held in the Fragment's ViewModelStore. A fresh
 * PastOrdersViewModelFactory is passed on every call but only used when none is stored.
 */
package com.calnolor.app.feature.profile.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.profile.presentation.orders.pages.passed.PassedOrdersViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object PastOrdersViewModelProvider : (NoArgSimpleBindingKodein<*>) -> PassedOrdersViewModel {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): PassedOrdersViewModel =
        ViewModelProviders.of(
            p1.context as Fragment,
            PastOrdersViewModelFactory(p1)
        ).get(PassedOrdersViewModel::class.java)
}
