package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.ApartmentAvailabilityUseCase
import j.b.a.F

/**
 * Carries ApartmentAvailabilityUseCase for the apartment factory lookup.
 */
class ApartmentDataUseCaseTypeToken: F<ApartmentAvailabilityUseCase>()
