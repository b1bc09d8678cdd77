package com.calnolor.app.feature.homepage

import com.calnolor.app.feature.homepage.datalayer.HomePageDataModule
import com.calnolor.app.feature.homepage.di.HomepageModule
import com.calnolor.app.feature.homepage.di2.HomePagePresentationModule
import j.b.a.o

object HomePageBindings : (o.b) -> Unit {
	override fun invoke(builder: o.b) {
		// Imports the presentation, feature and data modules; each is imported once when this
		// module is applied.
		builder.e(HomePagePresentationModule.module)
		builder.e(HomepageModule.module)
		builder.e(HomePageDataModule.kodeinModule)
	}
}
