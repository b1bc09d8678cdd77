/*
 * Builds InProgressOrdersViewModel for a ViewModelProvider from an OrderGroupUseCase,
 * UserPreferences and a ProfileEventTracker, each looked up untagged in the Kodein binding context
 * it holds.
 */
package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import com.calnolor.app.feature.profile.di.usecase.OrderGroupUseCase
import com.calnolor.app.feature.profile.presentation.orders.inprogress.InProgressOrdersViewModel
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ActiveOrdersViewModelFactory(
    private val component: NoArgSimpleBindingKodein<*>
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns an InProgressOrdersViewModel cast unchecked to U,
     * which matches the class that ActiveOrdersViewModelProvider requests. ViewModelProvider calls
     * this only when its store has no instance yet, so the lookups below run once per new
     * ViewModel, and a missing binding fails at that point.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // Resolves the dependencies from the container by their type tokens.
        val orderGroupUseCase =
            component.dkodein.Instance(TT(OrdersRepositoryKeyO()), null) as OrderGroupUseCase
        val userPreferences =
            component.dkodein.Instance(TT(ResourceProviderKeyP()), null) as UserPreferences
        val profileEventTracker =
            component.dkodein.Instance(TT(ProfileInteractorKeyQ()), null) as ProfileEventTracker
        return InProgressOrdersViewModel(
            orderGroupUseCase,
            userPreferences,
            profileEventTracker
        ) as U
    }
}
