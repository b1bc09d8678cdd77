/*
 * Kodein provider that builds UserPreferences from the binding's context; that context must be a
 * Fragment with a context attached, or the cast or requireContext throws.
 */
package com.calnolor.app.feature.homepage.di2

import androidx.fragment.app.Fragment
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object ContextProviderSingleton : (NoArgSimpleBindingKodein<*>) -> UserPreferences {
    override fun invoke(component: NoArgSimpleBindingKodein<*>): UserPreferences {
        return UserPreferences((component.context as Fragment).requireContext())
    }
}
