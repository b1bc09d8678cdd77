package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import com.calnolor.app.feature.profile.di.usecase.OrderGroupUseCase
import com.calnolor.app.feature.profile.presentation.orders.pages.passed.PassedOrdersViewModel
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.O.l_2

/**
 * Builds PassedOrdersViewModel from the container, only when the store has no instance for this
 * fragment.
 */
class PastOrdersViewModelFactory(
    private val component: l_2
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so this always yields a PassedOrdersViewModel and the unchecked
     * cast to U holds only for that class.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // Resolves the dependencies from the container by their type tokens.
        val orderGroupUseCase =
            component.b().a(j.b.a.a.a(OrdersRepositoryKeyU().a()), null) as OrderGroupUseCase
        val userPreferences =
            component.b().a(j.b.a.a.a(ResourceProviderKeyV().a()), null) as UserPreferences
        val profileEventTracker =
            component.b().a(j.b.a.a.a(ProfileInteractorKeyW().a()), null) as ProfileEventTracker
        // Argument order must match the constructor: use case, preferences, then tracker.
        return PassedOrdersViewModel(
            orderGroupUseCase,
            userPreferences,
            profileEventTracker
        ) as U
    }
}
