/*
 * Creates the GetDestinationsUseCase for its Kodein singleton binding by resolving a
 * HomepageRepository and passing it to the use case.
 */
package com.calnolor.app.feature.homepage.di

import com.calnolor.app.feature.homepage.repository.HomepageRepository
import com.calnolor.app.feature.homepage.usecase.GetDestinationsUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal class HomepageCityRepositoryFactory : Function1<NoArgSimpleBindingKodein<*>, GetDestinationsUseCase> {
    override fun invoke(builder: NoArgSimpleBindingKodein<*>): GetDestinationsUseCase {
        // Resolves through the B token with a null tag, then casts the result to
        // HomepageRepository.
        val api = builder.dkodein.Instance(TT(HomepageApiTypeTokenB()), null) as HomepageRepository
        return GetDestinationsUseCase(homepageRepository = api)
    }
}
