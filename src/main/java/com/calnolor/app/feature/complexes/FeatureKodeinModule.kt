/*
 * Exposes the feature's Kodein module, whose builder applies FeatureKodeinBindings to import the
 * feature's presentation, domain and data modules.
 */
package com.calnolor.app.feature.complexes

import com.calnolor.app.modules.KodeinModuleProvider
import org.kodein.di.Kodein

object FeatureKodeinModule : KodeinModuleProvider {
    override val kodeinModule: Kodein.Module =
        Kodein.Module(name = "ComplexesModule", allowSilentOverride = false) {
            FeatureKodeinBindings(this)
        }
}
