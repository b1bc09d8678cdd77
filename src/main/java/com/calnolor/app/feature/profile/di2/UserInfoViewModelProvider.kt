/*
 * Kodein creator returning the UserInfoViewModel in the context fragment's ViewModelStore,
 * creating it through UserInfoViewModelFactory with the same binding container when absent.
 */
package com.calnolor.app.feature.profile.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.profile.presentation.info.UserInfoViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object UserInfoViewModelProvider : (NoArgSimpleBindingKodein<*>) -> UserInfoViewModel {

    override operator fun invoke(singleton: NoArgSimpleBindingKodein<*>): UserInfoViewModel {
        // Requires a Fragment context; any other context fails this cast.
        return (ViewModelProviders.of(
            singleton.context as Fragment,
            UserInfoViewModelFactory(singleton)
        )
                .get(UserInfoViewModel::class.java)
                as UserInfoViewModel)
    }
}
