/*
 * Kodein provider that builds SearchPrefs from the binding's context; that context must be a
 * Fragment with a context attached, or the cast or requireContext throws.
 */
package com.calnolor.app.feature.homepage.di2

import androidx.fragment.app.Fragment
import com.calnolor.app.library.base.utils.preferences.SearchPrefs
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object ContextUtilsSingleton : (NoArgSimpleBindingKodein<*>) -> SearchPrefs {
    override fun invoke(component: NoArgSimpleBindingKodein<*>): SearchPrefs {
        return SearchPrefs((component.context as Fragment).requireContext())
    }
}
