package com.calnolor.app.feature.homepage

import com.calnolor.app.modules.KodeinModuleProvider
import j.b.a.o

object FeatureKodeinModule : KodeinModuleProvider {
	/**
	 * Registers the homepage feature's bindings under the name "HomePageModule".
	 */
	override val kodeinModule: o.g_2 = o.g_2(name = "HomePageModule",
																											 init = HomePageBindings)
}
