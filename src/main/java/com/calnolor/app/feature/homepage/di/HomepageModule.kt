package com.calnolor.app.feature.homepage.di

import j.b.a.O.v
import j.b.a.o

// Registers each homepage use case as a singleton created from the homepage repository.
val homepageModule = o.g_2("HomePageDomainModule") {
    // Each registration pairs a use-case type token with the factory that builds it; the token and
    // factory must name the same use case or the cast fails.
    g(null, null).a(
        v(
            c(),
            a(),
            j.b.a.a.a(HomepageRepositoryTypeToken().a()),
            null,
            true,
            HomepageRepositoryFactory()
        )
    )

    // Same pattern for GetDestinationsUseCase.
    g(null, null).a(
        v(
            c(),
            a(),
            j.b.a.a.a(HomepageCityRepositoryTypeToken().a()),
            null,
            true,
            HomepageCityRepositoryFactory()
        )
    )

    // Same pattern for GetHomepageUseCase.
    g(null, null).a(
        v(
            c(),
            a(),
            j.b.a.a.a(HomepageShowcaseRepositoryTypeToken().a()),
            null,
            true,
            HomepageShowcaseRepositoryFactory()
        )
    )
}
