/*
 * Builds PassedOrdersViewModel for a ViewModelProvider from an OrderGroupUseCase, UserPreferences
 * and a ProfileEventTracker, each looked up untagged in the Kodein binding context it holds.
 */
package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import com.calnolor.app.feature.profile.di.usecase.OrderGroupUseCase
import com.calnolor.app.feature.profile.presentation.orders.pages.passed.PassedOrdersViewModel
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class PastOrdersViewModelFactory(
    private val component: NoArgSimpleBindingKodein<*>
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns a PassedOrdersViewModel cast unchecked to U, which
     * matches the class PastOrdersViewModelProvider requests. This is called only when the store
     * holds no instance, so the lookups run once per new ViewModel, and a missing binding fails
     * there.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // Resolves the dependencies from the container by their type tokens.
        val orderGroupUseCase =
            component.dkodein.Instance(TT(OrdersRepositoryKeyU()), null) as OrderGroupUseCase
        val userPreferences =
            component.dkodein.Instance(TT(ResourceProviderKeyV()), null) as UserPreferences
        val profileEventTracker =
            component.dkodein.Instance(TT(ProfileInteractorKeyW()), null) as ProfileEventTracker
        return PassedOrdersViewModel(
            orderGroupUseCase,
            userPreferences,
            profileEventTracker
        ) as U
    }
}
