/*
 * Builds ProfileViewModel from a UserInfoUseCase and UserPreferences, both looked up untagged in
 * the Kodein binding context it holds.
 */
package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.usecase.UserInfoUseCase
import com.calnolor.app.feature.profile.presentation.profile.ProfileViewModel
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ProfileViewModelFactory(private val component: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {

    /**
     * Returns ProfileViewModel for any modelClass, cast unchecked to U. ViewModelProvider calls
     * this only when no ViewModel is stored yet, so the two lookups run once per new instance, and
     * a missing binding fails here.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // Resolves the dependencies from the container by their type tokens.
        val userInfoUseCase =
            component.dkodein.Instance(TT(ProfileNavigatorKey()), null) as UserInfoUseCase
        val userPreferences =
            component.dkodein.Instance(TT(ResourceProviderKeyG()), null) as UserPreferences
        return ProfileViewModel(
            userInfoUseCase,
            userPreferences
        ) as U
    }
}
