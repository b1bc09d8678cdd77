/*
 * Wraps the data bindings in a named Kodein module, which FeatureKodeinBindings imports.
 */
package com.calnolor.app.feature.complexes.data

import org.kodein.di.Kodein

val complexesDataModule = Kodein.Module(name = "ComplexesDataModule", allowSilentOverride = false) {
    ComplexesDataBindings(this)
}
