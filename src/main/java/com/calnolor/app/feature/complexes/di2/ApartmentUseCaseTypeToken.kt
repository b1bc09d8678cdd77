/*
 * Resolves ApartmentSearchUseCase, the first argument ApartmentViewModelFactory gives
 * ApartmentViewModel.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.ApartmentSearchUseCase
import org.kodein.di.TypeReference

class ApartmentUseCaseTypeToken: TypeReference<ApartmentSearchUseCase>()
