/*
 * Captures RegisterOrderUseCase as a runtime type for ApartmentAvailabilityViewModelFactory
 * lookups.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.RegisterOrderUseCase
import org.kodein.di.TypeReference

class RegisterOrderUseCaseTypeToken : TypeReference<RegisterOrderUseCase>()
