package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.ApartmentSearchUseCase
import j.b.a.F

/**
 * Carries ApartmentSearchUseCase as its type argument.
 */
class ApartmentUseCaseTypeToken: F<ApartmentSearchUseCase>()
