package com.calnolor.app.feature.profile.di2

import j.b.a.O.v
import j.b.a.o.a.a_2.a_3
import j.b.a.o.b

/**
 * Registers every profile ViewModel and service binding. Each block pairs a bound type key with a
 * context in the shared scope and gives the provider that builds the instance.
 */
object ProfilePresentationModuleBody : (b) -> Unit {
    override operator fun invoke(builder: b) {

        // Every binding below pairs a bound type with a context type in this shared scope
        // and the provider that creates the instance.
        val scope = org.kodein.di.android.x.b.a_4

        // Every block follows the same order: open the binder for the key, build the scoped
        // context, then attach the provider; a new binding must keep this order.
        val profileAnalyticsBinder = builder.f(j.b.a.a.a(ProfileAnalyticsTypeKey().a()), null, null)
        // Every context uses the same scope object, so instances share the lifetime of that scope.
        val profileAnalyticsContext = a_3(j.b.a.a.a(ProfileAnalyticsContextTypeKey().a()), scope)
        // The true flag and the trailing provider are passed the same way in every block; a
        // changed flag affects only that one binding.
        profileAnalyticsBinder.a(
            v(
                profileAnalyticsContext.c(), profileAnalyticsContext.a(),
                j.b.a.a.a(ProfileAnalyticsInstanceTypeKey().a()), null, true, ProfileAnalyticsSingleton
            )
        )

        val analyticsTrackerBinder = builder.f(j.b.a.a.a(AnalyticsTrackerTypeKey().a()), null, null)
        val analyticsTrackerContext = a_3(j.b.a.a.a(AnalyticsTrackerContextTypeKey().a()), scope)
        analyticsTrackerBinder.a(
            v(
                analyticsTrackerContext.c(), analyticsTrackerContext.a(),
                j.b.a.a.a(AnalyticsTrackerInstanceTypeKey().a()), null, true, AnalyticsProvider
            )
        )

        val profileInteractorBinder = builder.f(j.b.a.a.a(ProfileInteractorTypeKey().a()), null, null)
        val profileInteractorContext = a_3(j.b.a.a.a(ProfileInteractorContextTypeKey().a()), scope)
        profileInteractorBinder.a(
            v(
                profileInteractorContext.c(), profileInteractorContext.a(),
                j.b.a.a.a(ProfileInteractorInstanceTypeKey().a()), null, true, ProfileInteractorProvider
            )
        )

        val profileViewModelBinder = builder.f(j.b.a.a.a(ProfileViewModelTypeKey().a()), null, null)
        val profileViewModelContext = a_3(j.b.a.a.a(ProfileViewModelContextTypeKey().a()), scope)
        profileViewModelBinder.a(
            v(
                profileViewModelContext.c(), profileViewModelContext.a(),
                j.b.a.a.a(ProfileViewModelInstanceTypeKey().a()), null, true, ProfileViewModelProvider
            )
        )

        // OrdersViewModelProvider is also attached to the binding created at 128.
        val ordersViewModelBinder = builder.f(j.b.a.a.a(OrdersViewModelTypeKey().a()), null, null)
        val ordersViewModelContext = a_3(j.b.a.a.a(OrdersViewModelContextTypeKey().a()), scope)
        ordersViewModelBinder.a(
            v(
                ordersViewModelContext.c(), ordersViewModelContext.a(),
                j.b.a.a.a(OrdersViewModelInstanceTypeKey().a()), null, true, OrdersViewModelProvider
            )
        )

        val activeOrdersBinder = builder.f(j.b.a.a.a(ActiveOrdersViewModelTypeKey().a()), null, null)
        val activeOrdersContext = a_3(j.b.a.a.a(ActiveOrdersContextTypeKey().a()), scope)
        activeOrdersBinder.a(
            v(
                activeOrdersContext.c(), activeOrdersContext.a(),
                j.b.a.a.a(ActiveOrdersInstanceTypeKey().a()), null, true, ActiveOrdersViewModelProvider
            )
        )

        val passedOrdersBinder = builder.f(j.b.a.a.a(PassedOrdersViewModelTypeKey().a()), null, null)
        val passedOrdersContext = a_3(j.b.a.a.a(PassedOrdersContextTypeKey().a()), scope)
        // The instance key comes from OrderDetailTypeToken, which names PassedOrdersViewModel. It
        // must match what PastOrdersViewModelProvider returns.
        passedOrdersBinder.a(
            v(
                passedOrdersContext.c(), passedOrdersContext.a(),
                j.b.a.a.a(OrderDetailTypeToken().a()), null, true, PastOrdersViewModelProvider
            )
        )

        val ordersDetailBinder = builder.f(j.b.a.a.a(OrdersDetailViewModelTypeKey().a()), null, null)
        val ordersDetailContext = a_3(j.b.a.a.a(OrdersDetailContextTypeKey().a()), scope)
        // The instance key comes from OrderStatusTypeToken, which names OrdersDetailViewModel, the
        // type returned by OrdersViewModelProvider2.
        ordersDetailBinder.a(
            v(
                ordersDetailContext.c(), ordersDetailContext.a(),
                j.b.a.a.a(OrderStatusTypeToken().a()), null, true, OrdersViewModelProvider2
            )
        )

        val userInfoBinder = builder.f(j.b.a.a.a(UserInfoViewModelTypeKey().a()), null, null)
        val userInfoContext = a_3(j.b.a.a.a(UserInfoContextTypeKey().a()), scope)
        userInfoBinder.a(
            v(
                userInfoContext.c(), userInfoContext.a(),
                j.b.a.a.a(UserInfoTypeToken().a()), null, true, UserInfoViewModelProvider
            )
        )

        // The bound key comes from CreditsViewModelTypeToken, and CreditsViewModelProvider builds
        // the instance.
        val creditsBinder = builder.f(j.b.a.a.a(CreditsViewModelTypeToken().a()), null, null)
        val creditsContext = a_3(j.b.a.a.a(CreditsContextTypeKey().a()), scope)
        creditsBinder.a(
            v(
                creditsContext.c(), creditsContext.a(),
                j.b.a.a.a(CreditsInstanceTypeKey().a()), null, true, CreditsViewModelProvider
            )
        )

        val walletBinder = builder.f(j.b.a.a.a(WalletViewModelTypeKey().a()), null, null)
        val walletContext = a_3(j.b.a.a.a(WalletContextTypeKey().a()), scope)
        // The wallet binding is built by CreditsHeaderViewModelProvider, which returns
        // WalletViewModel.
        walletBinder.a(
            v(
                walletContext.c(), walletContext.a(),
                j.b.a.a.a(WalletInstanceTypeKey().a()), null, true, CreditsHeaderViewModelProvider
            )
        )

        val creditsFragmentBinder = builder.f(j.b.a.a.a(CreditsFragmentViewModelTypeKey().a()), null, null)
        val creditsFragmentContext = a_3(j.b.a.a.a(CreditsFragmentContextTypeKey().a()), scope)
        creditsFragmentBinder.a(
            v(
                creditsFragmentContext.c(), creditsFragmentContext.a(),
                j.b.a.a.a(CreditsFragmentInstanceTypeKey().a()), null, true, CreditsFragmentViewModelSingleton
            )
        )

        val creditsPageBinder = builder.f(j.b.a.a.a(CreditsPageViewModelTypeKey().a()), null, null)
        val creditsPageContext = a_3(j.b.a.a.a(CreditsPageContextTypeKey().a()), scope)
        creditsPageBinder.a(
            v(
                creditsPageContext.c(), creditsPageContext.a(),
                j.b.a.a.a(CreditsPageInstanceTypeKey().a()), null, true, CreditsPageViewModelSingleton
            )
        )

        val referralsBinder = builder.f(j.b.a.a.a(ReferralsTypeKey().a()), null, null)
        val referralsContext = a_3(j.b.a.a.a(ReferralsContextTypeKey().a()), scope)
        referralsBinder.a(
            v(
                referralsContext.c(), referralsContext.a(),
                j.b.a.a.a(ReferralsInstanceTypeKey().a()), null, true, ReferralsViewModelSingleton
            )
        )

        val configRepositoryBinder = builder.f(j.b.a.a.a(ConfigRepositoryTypeKey().a()), null, null)
        val configRepositoryContext = a_3(j.b.a.a.a(ConfigRepositoryContextTypeKey().a()), scope)
        configRepositoryBinder.a(
            v(
                configRepositoryContext.c(), configRepositoryContext.a(),
                j.b.a.a.a(ConfigRepositoryInstanceTypeKey().a()), null, true, ProfileConfigSingleton
            )
        )
    }
}
