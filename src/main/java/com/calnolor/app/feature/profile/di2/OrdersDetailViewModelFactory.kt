/*
 * Builds OrdersDetailViewModel for a ViewModelProvider from five dependencies looked up untagged
 * in the Kodein binding context. They are a DismissOrderUseCase, an OrderGroupUseCase, an
 * ApartmentAvailabilityUseCase, UserPreferences and a ProfileEventTracker, passed positionally to
 * the constructor in that order.
 */
package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import com.calnolor.app.feature.profile.di.usecase.ApartmentAvailabilityUseCase
import com.calnolor.app.feature.profile.di.usecase.DismissOrderUseCase
import com.calnolor.app.feature.profile.di.usecase.OrderGroupUseCase
import com.calnolor.app.feature.profile.presentation.orders.pages.waiting.OrdersDetailViewModel
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class OrdersDetailViewModelFactory(
    private val component: NoArgSimpleBindingKodein<*>
) : ViewModelProvider.Factory {

    /**
     * Returns OrdersDetailViewModel for any modelClass, cast unchecked to U. ViewModelProvider
     * calls this only when no instance is stored yet, so all five lookups run once per new
     * ViewModel. The first absent binding stops creation with the container's lookup exception.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // Resolves the dependencies from the container by their type tokens.
        val dismissOrderUseCase =
            component.dkodein.Instance(TT(OrdersNavigatorKey()), null) as DismissOrderUseCase
        val orderGroupUseCase =
            component.dkodein.Instance(TT(OrdersRepositoryKeyA0()), null) as OrderGroupUseCase
        val apartmentAvailabilityUseCase =
            component.dkodein.Instance(TT(ProfileSettingsTypeToken()), null) as ApartmentAvailabilityUseCase
        val userPreferences =
            component.dkodein.Instance(TT(ProfileUtilsTypeToken()), null) as UserPreferences
        val profileEventTracker =
            component.dkodein.Instance(TT(ProfileSettingsListTypeToken()), null) as ProfileEventTracker
        return OrdersDetailViewModel(
            dismissOrderUseCase,
            orderGroupUseCase,
            apartmentAvailabilityUseCase,
            userPreferences,
            profileEventTracker
        ) as U
    }
}
