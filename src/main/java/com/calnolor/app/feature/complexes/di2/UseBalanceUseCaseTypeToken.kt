package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.UseBalanceUseCase
import j.b.a.F

/**
 * Extending with a concrete type argument keeps UseBalanceUseCase readable at runtime despite
 * erasure.
 */
class UseBalanceUseCaseTypeToken : F<UseBalanceUseCase>()
