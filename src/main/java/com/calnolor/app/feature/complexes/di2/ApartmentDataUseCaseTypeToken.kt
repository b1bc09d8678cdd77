/*
 * Resolves ApartmentAvailabilityUseCase, the second argument ApartmentViewModelFactory passes to
 * ApartmentViewModel.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.ApartmentAvailabilityUseCase
import org.kodein.di.TypeReference

class ApartmentDataUseCaseTypeToken: TypeReference<ApartmentAvailabilityUseCase>()
