package com.calnolor.app.feature.homepage.di2

import androidx.fragment.app.Fragment
import com.calnolor.app.library.base.utils.preferences.SearchPrefs
import j.b.a.O.l_2

/**
 * Builds a SearchPrefs from the component's context, which must be a Fragment that is already
 * attached, since requireContext throws otherwise.
 */
object ContextUtilsSingleton : (l_2) -> SearchPrefs {
    override fun invoke(component: l_2): SearchPrefs {
        return SearchPrefs((component.context as Fragment).requireContext())
    }
}
