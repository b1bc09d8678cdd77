/*
 * Registers five view model bindings in a Kodein module, all built the same way. Bind opens an
 * untagged binding on a type key, and WithScope.Impl pairs a fragment context key with
 * AndroidLifecycleScope. with() then attaches a Singleton made from that pairing's scope and
 * context type, the TT of an instance key, and a provider object. A lookup made from a matching
 * lifecycle context gets the instance held for that context rather than a new one.
 */
package com.calnolor.app.feature.profile.di2

import org.kodein.di.TT
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.bindings.Singleton

// The orders and order-detail view models, split out of ProfilePresentationModuleBody with the
// other view models.
val ordersPresentationModule = Kodein.Module("OrdersPresentationModule") {
    // The module's receiver is held as builder, so every Bind call below goes through the same
    // module builder.
    val builder = this
    // One scope object serves all five bindings; only the context key changes from one binding to
    // the next.
    val scope = AndroidLifecycleScope

    // OrdersViewModelProvider is also attached to the binding created at 128.
    val ordersViewModelBinder = builder.Bind(TT(OrdersViewModelTypeKey()), null, null)
    // ordersViewModelContext exists only to hand its scope and contextType to the Singleton below,
    // and the same pairing is repeated for each binding.
    val ordersViewModelContext = Kodein.BindBuilder.WithScope.Impl(TT(FragmentKeyE0()), scope)
    ordersViewModelBinder.with(
        Singleton(
            ordersViewModelContext.scope, ordersViewModelContext.contextType,
            TT(OrdersViewModelKey()), null, true, OrdersViewModelProvider
        )
    )

    val activeOrdersBinder = builder.Bind(TT(InProgressOrdersViewModelTypeKey()), null, null)
    val activeOrdersContext = Kodein.BindBuilder.WithScope.Impl(TT(FragmentKeyF0()), scope)
    activeOrdersBinder.with(
        Singleton(
            activeOrdersContext.scope, activeOrdersContext.contextType,
            TT(ActiveOrdersViewModelKey()), null, true, ActiveOrdersViewModelProvider
        )
    )

    val passedOrdersBinder = builder.Bind(TT(PassedOrdersViewModelTypeKey()), null, null)
    val passedOrdersContext = Kodein.BindBuilder.WithScope.Impl(TT(FragmentKeyG0()), scope)
    // The instance key comes from OrderDetailTypeToken, which names PassedOrdersViewModel. It
    // must match what PastOrdersViewModelProvider returns.
    passedOrdersBinder.with(
        Singleton(
            passedOrdersContext.scope, passedOrdersContext.contextType,
            TT(OrderDetailTypeToken()), null, true, PastOrdersViewModelProvider
        )
    )

    val ordersDetailBinder = builder.Bind(TT(OrdersDetailViewModelTypeKey()), null, null)
    val ordersDetailContext = Kodein.BindBuilder.WithScope.Impl(TT(FragmentKeyH0()), scope)
    // The instance key comes from OrderStatusTypeToken, which names OrdersDetailViewModel, the
    // type returned by OrdersViewModelProvider2.
    ordersDetailBinder.with(
        Singleton(
            ordersDetailContext.scope, ordersDetailContext.contextType,
            TT(OrderStatusTypeToken()), null, true, OrdersViewModelProvider2
        )
    )

    val configRepositoryBinder = builder.Bind(TT(ReservationViewModelTypeKey()), null, null)
    val configRepositoryContext = Kodein.BindBuilder.WithScope.Impl(TT(FragmentKeyO0()), scope)
    configRepositoryBinder.with(
        Singleton(
            configRepositoryContext.scope, configRepositoryContext.contextType,
            TT(ConfigProviderKey()), null, true, ReservationViewModelSingleton
        )
    )
}
