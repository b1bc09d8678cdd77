package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.ApartmentAvailabilityUseCase
import j.b.a.F

/**
 * Extending with a concrete type argument keeps ApartmentAvailabilityUseCase readable at runtime
 * despite erasure.
 */
class ApartmentAvailabilityUseCaseTypeToken : F<ApartmentAvailabilityUseCase>()
