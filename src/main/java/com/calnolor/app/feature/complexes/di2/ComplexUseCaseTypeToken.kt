package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.ComplexUseCase
import j.b.a.F

/**
 * Type argument is ComplexUseCase.
 */
class ComplexUseCaseTypeToken : F<ComplexUseCase>()
