/*
 * Kodein type reference for GetCitiesUseCase, resolved by DestinationSearchViewModelFactory.
 */
package com.calnolor.app.feature.homepage.di2

import com.calnolor.app.feature.homepage.usecase.GetCitiesUseCase
import org.kodein.di.TypeReference

class DestinationSearchTypeKey : TypeReference<GetCitiesUseCase>()
