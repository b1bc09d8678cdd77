/*
 * Builds UserPreferences from the context of the fragment that owns the scope. requireContext
 * throws IllegalStateException when the fragment is not attached, so the first lookup must happen
 * while it is attached.
 */
package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object FragmentContextUtilsBinding : ((NoArgSimpleBindingKodein<Fragment>) -> UserPreferences) {

    override fun invoke(provider: NoArgSimpleBindingKodein<Fragment>): UserPreferences {
        return provider.context.requireContext().let { context -> UserPreferences(context) }
    }
}
