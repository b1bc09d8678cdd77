/*
 * Builds OrdersViewModel from the OrdersFragmentArgs, UserPreferences and ProfileEventTracker that
 * are bound untagged in the Kodein context it holds, passing them positionally in that order.
 */
package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import com.calnolor.app.feature.profile.presentation.orders.OrdersFragmentArgs
import com.calnolor.app.feature.profile.presentation.orders.OrdersViewModel
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class OrdersViewModelFactory(
    private val component: NoArgSimpleBindingKodein<*>
) : ViewModelProvider.Factory {

    /**
     * Always returns OrdersViewModel cast unchecked to U, whatever modelClass asks for.
     * ViewModelProvider reuses a stored instance, so args are read only when the ViewModel is
     * first built, and args bound later never reach an existing one.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // Resolves the dependencies from the container by their type tokens.
        val args =
            component.dkodein.Instance(TT(OrdersFragmentArgsKey()), null) as OrdersFragmentArgs
        val userPreferences =
            component.dkodein.Instance(TT(ResourceProviderKeyK()), null) as UserPreferences
        val profileEventTracker =
            component.dkodein.Instance(TT(ProfileInteractorKeyL()), null) as ProfileEventTracker
        return OrdersViewModel(
            args,
            userPreferences,
            profileEventTracker
        ) as U
    }
}
