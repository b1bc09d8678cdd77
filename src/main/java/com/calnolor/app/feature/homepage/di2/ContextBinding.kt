/*
 * Creates a SearchPrefs for whatever Context the module's factory binding receives, so each
 * factory call yields a fresh instance.
 */
package com.calnolor.app.feature.homepage.di2

import android.content.Context
import com.calnolor.app.library.base.utils.preferences.SearchPrefs
import org.kodein.di.bindings.BindingKodein

object ContextBinding : (BindingKodein<*>, Context) -> SearchPrefs {
    override fun invoke(builder: BindingKodein<*>, context: Context) =
        SearchPrefs(context)
}
