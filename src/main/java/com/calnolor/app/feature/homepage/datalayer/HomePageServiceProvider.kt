/*
 * Creates the repository for its singleton binding. It resolves HomepageRetrofitService from the
 * container, which ApiServiceProvider builds, and passes it to HomePageRepositoryImpl, so the
 * repository needs that service binding in place.
 */
package com.calnolor.app.feature.homepage.datalayer

import com.calnolor.app.feature.homepage.api.HomepageRetrofitService
import com.calnolor.app.feature.homepage.datalayer.repository.HomePageRepositoryImpl
import com.calnolor.app.feature.homepage.repository.HomepageRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.DKodein

object HomePageServiceProvider : (NoArgSimpleBindingKodein<*>) -> HomepageRepository {
	override fun invoke(scope: NoArgSimpleBindingKodein<*>): HomepageRepository {
		val container: DKodein = scope.dkodein
		return HomePageRepositoryImpl(container.Instance(TT(HomePageServiceToken()), null) as HomepageRetrofitService)
	}
}
