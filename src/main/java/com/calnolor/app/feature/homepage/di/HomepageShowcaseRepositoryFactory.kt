/*
 * Creates the GetHomepageUseCase for its Kodein singleton binding by resolving a
 * HomepageRepository and passing it to the use case.
 */
package com.calnolor.app.feature.homepage.di

import com.calnolor.app.feature.homepage.repository.HomepageRepository
import com.calnolor.app.feature.homepage.usecase.GetHomepageUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal class HomepageShowcaseRepositoryFactory : Function1<NoArgSimpleBindingKodein<*>, GetHomepageUseCase> {
    override fun invoke(builder: NoArgSimpleBindingKodein<*>): GetHomepageUseCase {
        // Resolves through HomepageApiTypeTokenC with a null tag, then casts the result to
        // HomepageRepository.
        val api = builder.dkodein.Instance(TT(HomepageApiTypeTokenC()), null) as HomepageRepository
        return GetHomepageUseCase(homepageRepository = api)
    }
}
