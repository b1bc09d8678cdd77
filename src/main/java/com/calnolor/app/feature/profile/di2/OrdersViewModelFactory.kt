package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import com.calnolor.app.feature.profile.presentation.orders.OrdersFragmentArgs
import com.calnolor.app.feature.profile.presentation.orders.OrdersViewModel
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.O.l_2

/**
 * Resolves the OrdersViewModel dependencies lazily, on the first create call for the fragment's
 * store.
 */
class OrdersViewModelFactory(
    private val component: l_2
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and an OrdersViewModel is always built, so the unchecked cast holds
     * only when OrdersViewModel is requested.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // Resolves the dependencies from the container by their type tokens.
        val args =
            component.b().a(j.b.a.a.a(OrdersFragmentArgsKey().a()), null) as OrdersFragmentArgs
        val userPreferences =
            component.b().a(j.b.a.a.a(ResourceProviderKeyK().a()), null) as UserPreferences
        val profileEventTracker =
            component.b().a(j.b.a.a.a(ProfileInteractorKeyL().a()), null) as ProfileEventTracker
        // Argument order must match the constructor: args, then preferences, then the tracker.
        return OrdersViewModel(
            args,
            userPreferences,
            profileEventTracker
        ) as U
    }
}
