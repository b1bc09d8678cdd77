/*
 * Exposes the auth feature's kodein module by merging its presentation, domain and data modules
 * under one name.
 */
package com.calnolor.app.feature.auth

import com.calnolor.app.feature.auth.data.authDataModule
import com.calnolor.app.feature.auth.di.getAuthDomainModule
import com.calnolor.app.feature.auth.di2.authPresentationModule
import com.calnolor.app.modules.KodeinModuleProvider
import org.kodein.di.Kodein

/**
 * Provides the kodein module for the auth feature
 */
object FeatureKodeinModule : KodeinModuleProvider {

    /**
     * FeatureModules loads this object reflectively by package and object name, so moving or
     * renaming it breaks startup lookup.
     */
    override val kodeinModule = Kodein.Module("AuthModule") {
        import(authPresentationModule)
        import(getAuthDomainModule())
        import(authDataModule)
    }
}
