/*
 * Kodein type reference for GetHomepageUseCase, resolved by HomepageViewModelFactory.
 */
package com.calnolor.app.feature.homepage.di2

import com.calnolor.app.feature.homepage.usecase.GetHomepageUseCase
import org.kodein.di.TypeReference

class CityRepositoryTypeKey : TypeReference<GetHomepageUseCase>()
