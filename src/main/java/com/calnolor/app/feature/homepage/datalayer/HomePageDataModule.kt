/*
 * Names the data-layer bindings as a Kodein module so HomePageBindings can import them.
 */
package com.calnolor.app.feature.homepage.datalayer

import org.kodein.di.Kodein


object HomePageDataModule {
	val kodeinModule: Kodein.Module = Kodein.Module(name = "HomePageDataModule",
																												 init = HomePageDataBindings)
}
