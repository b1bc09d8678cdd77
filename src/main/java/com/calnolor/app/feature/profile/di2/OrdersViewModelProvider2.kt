/*
 * Kodein creator returning the OrdersDetailViewModel stored for the context fragment, created on
 * first request by OrdersDetailViewModelFactory, which receives the same binding container.
 */
package com.calnolor.app.feature.profile.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.profile.presentation.orders.pages.waiting.OrdersDetailViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object OrdersViewModelProvider2 : (NoArgSimpleBindingKodein<*>) -> OrdersDetailViewModel {

    override operator fun invoke(singleton: NoArgSimpleBindingKodein<*>): OrdersDetailViewModel {
        // The context must be a Fragment; any other context type makes this cast throw.
        return (ViewModelProviders.of(
            singleton.context as Fragment,
            OrdersDetailViewModelFactory(singleton)
        )
                .get(OrdersDetailViewModel::class.java)
                as OrdersDetailViewModel)
    }
}
