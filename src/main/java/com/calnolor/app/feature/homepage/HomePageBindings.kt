/*
 * Collects the feature's bindings by importing three Kodein modules into the builder: presentation
 * first, then homepage, then the data layer that binds the repository and service.
 */
package com.calnolor.app.feature.homepage

import com.calnolor.app.feature.homepage.datalayer.HomePageDataModule
import com.calnolor.app.feature.homepage.di.homepageModule
import com.calnolor.app.feature.homepage.di2.homePagePresentationModule
import org.kodein.di.Kodein

object HomePageBindings : (Kodein.Builder) -> Unit {
	override fun invoke(builder: Kodein.Builder) {
		builder.import(homePagePresentationModule)
		builder.import(homepageModule)
		builder.import(HomePageDataModule.kodeinModule)
	}
}
