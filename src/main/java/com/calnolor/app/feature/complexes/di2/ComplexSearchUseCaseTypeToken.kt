package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase
import j.b.a.F

/**
 * Extending with a concrete type argument keeps ComplexSearchUseCase readable at runtime despite
 * erasure.
 */
class ComplexSearchUseCaseTypeToken : F<ComplexSearchUseCase>()
