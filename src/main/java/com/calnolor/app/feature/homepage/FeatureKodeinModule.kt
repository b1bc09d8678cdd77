/*
 * Wraps the home page bindings in a named Kodein module that the app's module provider exposes.
 */
package com.calnolor.app.feature.homepage

import com.calnolor.app.modules.KodeinModuleProvider
import org.kodein.di.Kodein

object FeatureKodeinModule : KodeinModuleProvider {
	override val kodeinModule: Kodein.Module = Kodein.Module(name = "HomePageModule",
																											 init = HomePageBindings)
}
