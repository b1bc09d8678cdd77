package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.RegisterOrderUseCase
import j.b.a.F

/**
 * Extending with a concrete type argument keeps RegisterOrderUseCase readable at runtime despite
 * erasure.
 */
class RegisterOrderUseCaseTypeToken : F<RegisterOrderUseCase>()
