package com.calnolor.app.feature.homepage.datalayer

import org.kodein.di.TT
import org.kodein.di.Kodein
import org.kodein.di.bindings.Singleton

object HomePageDataBindings : (Kodein.Builder) -> Unit {
	/**
	 * Both bindings resolve lazily, so their order here does not matter.
	 */
	override fun invoke(builder: Kodein.Builder) {
		with(receiver = builder) {
			// Repository bound by its type, created once per scope
			Bind(TT(RepositoryToken()), null, null).with(
					Singleton(scope,
						contextType,
						TT(RepositoryRefToken()),
						null,
						true,
						HomePageServiceProvider))
			// Retrofit service bound by the type its creator returns
			Bind(null, null).from(
					Singleton(scope,
						contextType,
						TT(ServiceRefToken()),
						null,
						true,
						ApiServiceProvider))
		}
	}
}
