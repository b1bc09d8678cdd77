package com.calnolor.app.feature.homepage.datalayer

import com.calnolor.app.feature.homepage.api.HomepageRetrofitService
import com.calnolor.app.feature.homepage.datalayer.repository.HomePageRepositoryImpl
import com.calnolor.app.feature.homepage.repository.HomepageRepository
import j.b.a.O.l_2
import j.b.a.k_2

object HomePageServiceProvider : (l_2) -> HomepageRepository {
	override fun invoke(scope: l_2): HomepageRepository {
		// Resolves the service from the container at call time, so the service binding must exist
		// in the same container.
		val container: k_2 = scope.b()
		// The cast needs the binding under this token to yield a HomepageRetrofitService, or it
		// throws ClassCastException.
		return HomePageRepositoryImpl(container.a(j.b.a.a(HomePageServiceToken().a()), null) as HomepageRetrofitService)
	}
}
