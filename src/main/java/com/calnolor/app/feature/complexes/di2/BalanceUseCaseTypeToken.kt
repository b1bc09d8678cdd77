package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.BalanceUseCase
import j.b.a.F

/**
 * Type argument is BalanceUseCase.
 */
class BalanceUseCaseTypeToken : F<BalanceUseCase>()
