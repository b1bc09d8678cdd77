/*
 * Gathers the intro feature's DI bindings by importing three modules into one Kodein module named
 * IntroModule, exposed through KodeinModuleProvider.
 */
package com.calnolor.app.feature.intro

import com.calnolor.app.modules.KodeinModuleProvider
import com.calnolor.app.feature.intro.di.dataModule
import com.calnolor.app.feature.intro.di2.Module
import com.calnolor.app.feature.intro.di3.introModule
import org.kodein.di.Kodein

object FeatureKodeinModule : KodeinModuleProvider {
    override val kodeinModule: Kodein.Module = Kodein.Module("IntroModule") {
        import(introModule)
        import(Module)
        import(dataModule)
    }
}
