package com.calnolor.app.feature.homepage.di2

import androidx.fragment.app.Fragment
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.O.l_2

/**
 * Same Fragment precondition as above: the cast fails if the component's context is not a
 * Fragment, and requireContext throws if it is detached.
 */
object ContextProviderSingleton : (l_2) -> UserPreferences {
    override fun invoke(component: l_2): UserPreferences {
        return UserPreferences((component.context as Fragment).requireContext())
    }
}
