/*
 * Registers ten lifecycle-scoped singleton bindings for the profile feature into a Kodein builder.
 * Each binding takes the same three steps: open a binding for a bound type with no tag, pair a
 * fragment context type with AndroidLifecycleScope, then attach a Singleton whose creator object
 * receives the binding container. AndroidLifecycleScope keeps instances per lifecycle owner, so
 * repeat lookups within one fragment context reuse the instance.
 */
package com.calnolor.app.feature.profile.di2

import org.kodein.di.TT
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.bindings.Singleton

/**
 * Called from the module's init block with the builder of the container importing it.
 */
object ProfilePresentationModuleBody : (Kodein.Builder) -> Unit {
    override operator fun invoke(builder: Kodein.Builder) {

        // Every binding below pairs a bound type with a context type in this shared scope
        // and the provider that creates the instance.
        val scope = AndroidLifecycleScope

        // A null tag and a null override flag leave the container's default override rules in
        // force for this type.
        val profileAnalyticsBinder = builder.Bind(TT(FirebaseEventLoggerTypeKey()), null, null)
        // The fragment key token sets which context type the scope accepts for this binding.
        val profileAnalyticsContext = Kodein.BindBuilder.WithScope.Impl(TT(FragmentKeyA0()), scope)
        // Singleton arguments: scope and context type from above, the created type, a null
        // reference maker for the default, sync true so concurrent first lookups build one
        // instance, and the creator object.
        profileAnalyticsBinder.with(
            Singleton(
                profileAnalyticsContext.scope, profileAnalyticsContext.contextType,
                TT(ProfileRepositoryKeyV0()), null, true, ProfileAnalyticsSingleton
            )
        )

        // AnalyticsProvider creates the instance for this binding.
        val analyticsTrackerBinder = builder.Bind(TT(WebEngageEventLoggerTypeKey()), null, null)
        val analyticsTrackerContext = Kodein.BindBuilder.WithScope.Impl(TT(FragmentKeyB0()), scope)
        analyticsTrackerBinder.with(
            Singleton(
                analyticsTrackerContext.scope, analyticsTrackerContext.contextType,
                TT(AnalyticsTrackerKeyW0()), null, true, AnalyticsProvider
            )
        )

        // ProfileInteractorProvider creates the instance bound here.
        val profileInteractorBinder = builder.Bind(TT(ProfileEventTrackerTypeKey()), null, null)
        val profileInteractorContext = Kodein.BindBuilder.WithScope.Impl(TT(FragmentKeyC0()), scope)
        profileInteractorBinder.with(
            Singleton(
                profileInteractorContext.scope, profileInteractorContext.contextType,
                TT(ProfileInteractorKeyX0()), null, true, ProfileInteractorProvider
            )
        )

        // ProfileViewModelProvider creates the instance; its created-type token is separate from
        // the bound-type token.
        val profileViewModelBinder = builder.Bind(TT(ProfileViewModelTypeKey()), null, null)
        val profileViewModelContext = Kodein.BindBuilder.WithScope.Impl(TT(FragmentKeyD0()), scope)
        profileViewModelBinder.with(
            Singleton(
                profileViewModelContext.scope, profileViewModelContext.contextType,
                TT(ProfileViewModelKey()), null, true, ProfileViewModelProvider
            )
        )

        // UserInfoTypeToken captures UserInfoViewModel, which UserInfoViewModelProvider returns
        // from the fragment's ViewModelStore.
        val userInfoBinder = builder.Bind(TT(InfoViewModelTypeKey()), null, null)
        val userInfoContext = Kodein.BindBuilder.WithScope.Impl(TT(FragmentKeyI0()), scope)
        userInfoBinder.with(
            Singleton(
                userInfoContext.scope, userInfoContext.contextType,
                TT(UserInfoTypeToken()), null, true, UserInfoViewModelProvider
            )
        )

        // Bound under the captured CreditsViewModel type; the model is then cached twice, once by
        // this scope and once in the fragment's ViewModelStore.
        val creditsBinder = builder.Bind(TT(CreditsViewModelTypeToken()), null, null)
        val creditsContext = Kodein.BindBuilder.WithScope.Impl(TT(FragmentKeyJ0()), scope)
        creditsBinder.with(
            Singleton(
                creditsContext.scope, creditsContext.contextType,
                TT(CreditsViewModelKey()), null, true, CreditsViewModelProvider
            )
        )

        // CreditsHeaderViewModelProvider returns a WalletViewModel built from the credit charge
        // link and user info use cases.
        val walletBinder = builder.Bind(TT(WalletViewModelTypeKey()), null, null)
        val walletContext = Kodein.BindBuilder.WithScope.Impl(TT(FragmentKeyK0()), scope)
        walletBinder.with(
            Singleton(
                walletContext.scope, walletContext.contextType,
                TT(CreditsDetailViewModelKey()), null, true, CreditsHeaderViewModelProvider
            )
        )

        // TransactionsViewModelSingleton creates the instance for this binding.
        val creditsFragmentBinder = builder.Bind(TT(TransactionsViewModelTypeKey()), null, null)
        val creditsFragmentContext = Kodein.BindBuilder.WithScope.Impl(TT(FragmentKeyL0()), scope)
        creditsFragmentBinder.with(
            Singleton(
                creditsFragmentContext.scope, creditsFragmentContext.contextType,
                TT(CreditsFilterViewModelKey()), null, true, TransactionsViewModelSingleton
            )
        )

        // GiftCreditsViewModelSingleton creates the instance for this binding.
        val creditsPageBinder = builder.Bind(TT(GiftCreditsViewModelTypeKey()), null, null)
        val creditsPageContext = Kodein.BindBuilder.WithScope.Impl(TT(FragmentKeyM0()), scope)
        creditsPageBinder.with(
            Singleton(
                creditsPageContext.scope, creditsPageContext.contextType,
                TT(CreditsListViewModelKey()), null, true, GiftCreditsViewModelSingleton
            )
        )

        // ReferralsViewModelSingleton creates the instance, synchronized and lifecycle scoped like
        // the rest.
        val referralsBinder = builder.Bind(TT(ReferralsTypeKey()), null, null)
        val referralsContext = Kodein.BindBuilder.WithScope.Impl(TT(FragmentKeyN0()), scope)
        referralsBinder.with(
            Singleton(
                referralsContext.scope, referralsContext.contextType,
                TT(ReferralsViewModelKey()), null, true, ReferralsViewModelSingleton
            )
        )
    }
}
