package com.calnolor.app.feature.auth

import com.calnolor.app.feature.auth.data.authDataModule
import com.calnolor.app.feature.auth.domain.authDomainModule
import com.calnolor.app.feature.auth.presentation.authPresentationModule
import com.calnolor.app.modules.KodeinModuleProvider
import j.b.a.o

/**
 * Provides the kodein module for the auth feature
 */
object FeatureKodeinModule : KodeinModuleProvider {

    /**
     * Found by name through FeatureModules, so this object's name and package must stay unchanged.
     */
    override val kodeinModule = o.g_2("AuthModule") {
        e(authPresentationModule)
        e(authDomainModule)
        e(authDataModule)
    }
}
