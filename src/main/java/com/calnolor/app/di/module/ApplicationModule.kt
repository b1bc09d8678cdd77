/*
 * Builds the root Kodein module: one UserPreferences per container plus every feature module
 * imported, where a type bound twice conflicts.
 */
package com.calnolor.app.di.module

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import com.calnolor.app.modules.FeatureModules
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * App-wide bindings: the session store that the header interceptors read, and each feature's
 * Kodein module.
 */
object ApplicationModule {
    /**
     * Each call returns a new Module instance.
     */
    fun getModule() = Kodein.Module("ApplicationModule") {
        bind<UserPreferences>() with singleton { UserPreferences(instance()) }
        importAll(FeatureModules.kodeinModules)
    }
}
