package com.calnolor.app.feature.intro

import com.calnolor.app.di.KodeinModuleProvider
import com.calnolor.app.feature.intro.di.dataModule
import com.calnolor.app.feature.intro.domain.module
import com.calnolor.app.feature.intro.presentation.introModule
import j.b.a.o

object FeatureKodeinModule : KodeinModuleProvider {
    /**
     * Combines the intro feature's presentation, domain and data bindings under a single module
     * name.
     */
    override val kodeinModule: o.g_2 = o.g_2("IntroModule") {
        e(introModule)
        e(module)
        e(dataModule)
    }
}
