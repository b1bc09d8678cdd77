/*
 * Registers three use-case singletons in one Kodein module. Each binding names its type token and
 * a factory, and each factory resolves its HomepageRepository from the container.
 */
package com.calnolor.app.feature.homepage.di

import org.kodein.di.TT
import org.kodein.di.Kodein
import org.kodein.di.bindings.Singleton

// Registers each homepage use case as a singleton created from the homepage repository.
val homepageModule = Kodein.Module("HomePageDomainModule") {
    // Binds GetCitiesUseCase, built by HomepageRepositoryFactory; scope and contextType come from
    // the module builder.
    Bind(null, null).from(
        Singleton(
            scope,
            contextType,
            TT(HomepageRepositoryTypeToken()),
            null,
            true,
            HomepageRepositoryFactory()
        )
    )

    // Binds GetDestinationsUseCase, built by HomepageCityRepositoryFactory.
    Bind(null, null).from(
        Singleton(
            scope,
            contextType,
            TT(HomepageCityRepositoryTypeToken()),
            null,
            true,
            HomepageCityRepositoryFactory()
        )
    )

    // Binds GetHomepageUseCase, built by HomepageShowcaseRepositoryFactory.
    Bind(null, null).from(
        Singleton(
            scope,
            contextType,
            TT(HomepageShowcaseRepositoryTypeToken()),
            null,
            true,
            HomepageShowcaseRepositoryFactory()
        )
    )
}
