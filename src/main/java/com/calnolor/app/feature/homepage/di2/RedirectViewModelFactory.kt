/*
 * Implements ViewModelProvider.Factory to build LinksViewModel from LinksFragmentArgs and
 * ConfigPrefs. Both are pulled from Kodein at the moment ViewModelProviders asks for a model.
 */
package com.calnolor.app.feature.homepage.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.homepage.presentation.redirect.LinksFragmentArgs
import com.calnolor.app.feature.homepage.presentation.redirect.LinksViewModel
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

/*ViewModelFactory */
class RedirectViewModelFactory(private val kodein: NoArgSimpleBindingKodein<Fragment>) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the result is cast unchecked to T. A request for any other class
     * would therefore fail only where the caller uses the returned object.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both lookups run on each create call, which happens only while no LinksViewModel is
        // stored yet.
        val args : LinksFragmentArgs = kodein.instance()
        val configPrefs: ConfigPrefs = kodein.instance()
        return LinksViewModel(
            args,configPrefs
        ) as T
    }
}
