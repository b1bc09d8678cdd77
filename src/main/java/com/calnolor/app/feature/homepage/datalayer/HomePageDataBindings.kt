package com.calnolor.app.feature.homepage.datalayer

import j.b.a.O.v
import j.b.a.o

object HomePageDataBindings : (o.b) -> Unit {
	/**
	 * Both bindings resolve lazily, so their order here does not matter.
	 */
	override fun invoke(builder: o.b) {
		with(receiver = builder) {
			// Repository bound by its type, created once per scope
			f(j.b.a.a(RepositoryToken().a()), null, null).a(
					v(c(),
						a(),
						j.b.a.a(RepositoryRefToken().a()),
						null,
						true,
						HomePageServiceProvider))
			// Retrofit service bound by the type its creator returns
			g(null, null).a(
					v(c(),
						a(),
						j.b.a.a(ServiceRefToken().a()),
						null,
						true,
						ApiServiceProvider))
		}
	}
}
