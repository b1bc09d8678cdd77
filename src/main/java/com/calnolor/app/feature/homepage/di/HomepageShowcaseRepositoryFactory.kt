package com.calnolor.app.feature.homepage.di

import com.calnolor.app.feature.homepage.repository.HomepageRepository
import com.calnolor.app.feature.homepage.usecase.GetHomepageUseCase
import j.b.a.O.l_2

/**
 * Builds GetHomepageUseCase from the HomepageRepository resolved through its type token.
 */
internal class HomepageShowcaseRepositoryFactory : Function1<l_2, GetHomepageUseCase> {
    override fun invoke(builder: l_2): GetHomepageUseCase {
        // A failed cast here surfaces as an exception while building the use case.
        val api = builder.b().a(j.b.a.a.a(HomepageApiTypeTokenC().a()), null) as HomepageRepository
        return GetHomepageUseCase(repository = api)
    }
}
