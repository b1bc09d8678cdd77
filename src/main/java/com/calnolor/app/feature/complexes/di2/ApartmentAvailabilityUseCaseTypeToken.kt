/*
 * Captures ApartmentAvailabilityUseCase as a full runtime type so Kodein can find its binding.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.ApartmentAvailabilityUseCase
import org.kodein.di.TypeReference

class ApartmentAvailabilityUseCaseTypeToken : TypeReference<ApartmentAvailabilityUseCase>()
