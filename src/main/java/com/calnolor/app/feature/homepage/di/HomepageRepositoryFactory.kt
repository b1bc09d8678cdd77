/*
 * Creates the GetCitiesUseCase for its Kodein singleton binding by resolving a HomepageRepository
 * and passing it to the use case.
 */
package com.calnolor.app.feature.homepage.di

import com.calnolor.app.feature.homepage.repository.HomepageRepository
import com.calnolor.app.feature.homepage.usecase.GetCitiesUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal class HomepageRepositoryFactory : Function1<NoArgSimpleBindingKodein<*>, GetCitiesUseCase> {
    override fun invoke(builder: NoArgSimpleBindingKodein<*>): GetCitiesUseCase {
        // Resolves through HomepageApiTypeToken with a null tag, then casts the result to
        // HomepageRepository.
        val api = builder.dkodein.Instance(TT(HomepageApiTypeToken()), null) as HomepageRepository
        return GetCitiesUseCase(homepageRepository = api)
    }
}
