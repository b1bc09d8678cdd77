/*
 * Builds the Retrofit service on demand. It looks up the bound Retrofit instance by
 * ApiClientToken's type, casts it, and asks it to create an implementation of
 * HomepageRetrofitService.
 */
package com.calnolor.app.feature.homepage.datalayer

import com.calnolor.app.feature.homepage.api.HomepageRetrofitService
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import retrofit2.Retrofit
import org.kodein.di.DKodein

object ApiServiceProvider : (NoArgSimpleBindingKodein<*>) -> HomepageRetrofitService {
	override fun invoke(scope: NoArgSimpleBindingKodein<*>): HomepageRetrofitService {
		val container: DKodein = scope.dkodein
		return (container.Instance(TT(ApiClientToken()), null) as Retrofit).create(HomepageRetrofitService::class.java)
	}
}
