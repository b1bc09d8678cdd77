/*
 * Supplies the OrdersViewModel kept in the Fragment's ViewModelStore, building it through
 * OrdersViewModelFactory only on the first request. The binding context must be a Fragment, or the
 * cast throws.
 */
package com.calnolor.app.feature.profile.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.profile.presentation.orders.OrdersViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object OrdersViewModelProvider : (NoArgSimpleBindingKodein<*>) -> OrdersViewModel {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): OrdersViewModel =
        ViewModelProviders.of(
            p1.context as Fragment,
            OrdersViewModelFactory(p1)
        ).get(OrdersViewModel::class.java)
}
