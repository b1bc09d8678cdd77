/*
 * Supplies the ProfileViewModel held in the Fragment's ViewModelStore, creating it through
 * ProfileViewModelFactory only when none is stored. The binding context must be a Fragment, or the
 * cast throws.
 */
package com.calnolor.app.feature.profile.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.profile.presentation.profile.ProfileViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object ProfileViewModelProvider : (NoArgSimpleBindingKodein<*>) -> ProfileViewModel {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): ProfileViewModel =
        ViewModelProviders.of(
            p1.context as Fragment,
            ProfileViewModelFactory(p1)
        ).get(ProfileViewModel::class.java)
}
