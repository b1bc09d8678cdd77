package com.calnolor.app.feature.homepage.di

import com.calnolor.app.feature.homepage.repository.HomepageRepository
import com.calnolor.app.feature.homepage.usecase.GetCitiesUseCase
import j.b.a.O.l_2

/**
 * Builds GetCitiesUseCase by looking up the HomepageRepository binding by its type token.
 */
internal class HomepageRepositoryFactory : Function1<l_2, GetCitiesUseCase> {
    override fun invoke(builder: l_2): GetCitiesUseCase {
        // The cast throws if the bound instance is not a HomepageRepository.
        val api = builder.b().a(j.b.a.a.a(HomepageApiTypeToken().a()), null) as HomepageRepository
        return GetCitiesUseCase(repository = api)
    }
}
