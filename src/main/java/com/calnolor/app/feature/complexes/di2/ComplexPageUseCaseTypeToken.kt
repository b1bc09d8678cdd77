package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.ComplexPageUseCase
import j.b.a.F

/**
 * Extending with a concrete type argument keeps ComplexPageUseCase readable at runtime despite
 * erasure.
 */
class ComplexPageUseCaseTypeToken : F<ComplexPageUseCase>()
