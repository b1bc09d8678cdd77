package com.calnolor.app.feature.homepage.di

import com.calnolor.app.feature.homepage.repository.HomepageRepository
import com.calnolor.app.feature.homepage.usecase.GetDestinationsUseCase
import j.b.a.O.l_2

/**
 * Builds GetDestinationsUseCase from the HomepageRepository resolved through its own type token.
 */
internal class HomepageCityRepositoryFactory : Function1<l_2, GetDestinationsUseCase> {
    override fun invoke(builder: l_2): GetDestinationsUseCase {
        // The lookup passes no tag, so only the untagged HomepageRepository binding is used.
        val api = builder.b().a(j.b.a.a.a(HomepageApiTypeTokenB().a()), null) as HomepageRepository
        return GetDestinationsUseCase(repository = api)
    }
}
