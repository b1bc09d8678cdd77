package com.calnolor.app.feature.homepage.datalayer

import j.b.a.o

object HomePageDataModule {
	/**
	 * Named data-layer module; its bindings come from HomePageDataBindings.
	 */
	val kodeinModule: o.g_2 = o.g_2(name = "HomePageDataModule",
																												 init = HomePageDataBindings)
}
