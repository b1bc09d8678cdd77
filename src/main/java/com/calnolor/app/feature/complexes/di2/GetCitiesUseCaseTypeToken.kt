/*
 * Captures the homepage GetCitiesUseCase as a runtime type for Kodein lookup.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.homepage.usecase.GetCitiesUseCase
import org.kodein.di.TypeReference

class GetCitiesUseCaseTypeToken : TypeReference<GetCitiesUseCase>()
