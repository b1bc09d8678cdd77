package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import com.calnolor.app.feature.profile.di.usecase.OrderGroupUseCase
import com.calnolor.app.feature.profile.presentation.orders.inprogress.InProgressOrdersViewModel
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.O.l_2

/**
 * Builds InProgressOrdersViewModel from dependencies resolved through the container it holds, only
 * when the store needs a new instance.
 */
class ActiveOrdersViewModelFactory(
    private val component: l_2
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked, so the result is always an InProgressOrdersViewModel; asking for
     * another class fails at the caller's use site.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // Resolves the dependencies from the container by their type tokens.
        val orderGroupUseCase =
            component.b().a(j.b.a.a.a(OrdersRepositoryKeyO().a()), null) as OrderGroupUseCase
        val userPreferences =
            component.b().a(j.b.a.a.a(ResourceProviderKeyP().a()), null) as UserPreferences
        val profileEventTracker =
            component.b().a(j.b.a.a.a(ProfileInteractorKeyQ().a()), null) as ProfileEventTracker
        // Argument order must match the constructor: use case, preferences, then tracker.
        return InProgressOrdersViewModel(
            orderGroupUseCase,
            userPreferences,
            profileEventTracker
        ) as U
    }
}
