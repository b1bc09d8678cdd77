package com.calnolor.app.feature.homepage.datalayer

import com.calnolor.app.feature.homepage.api.HomepageRetrofitService
import j.b.a.O.l_2
import j.b.a.k_2
import k.C

object ApiServiceProvider : (l_2) -> HomepageRetrofitService {
	override fun invoke(scope: l_2): HomepageRetrofitService {
		val container: k_2 = scope.b()
		// Needs a C binding in the container; the lookup fails if absent.
		return (container.a(j.b.a.a(ApiClientToken().a()), null) as C)
			.b(HomepageRetrofitService::class.java)
	}
}
