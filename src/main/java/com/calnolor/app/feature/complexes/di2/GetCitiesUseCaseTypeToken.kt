package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.homepage.usecase.GetCitiesUseCase
import j.b.a.F

/**
 * Extending with a concrete type argument keeps GetCitiesUseCase readable at runtime despite
 * erasure.
 */
class GetCitiesUseCaseTypeToken : F<GetCitiesUseCase>()
